// Stand-in for FlycoTabLayout (com.flyco.tablayout.listener.CustomTabEntity), which Maven Central
// does not serve: the title and the two icons of one CommonTabLayout tab.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
