/*
 * Adds no members and carries only what BaseResponse declares.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

public class RiskUnitItemDto extends BaseResponse {
}
