/*
 * Declares an empty class with no fields or methods.
 */
package com.daltalix.safemanagercloud.activity.inspection;

public class InspectionPlaceholder {
}
