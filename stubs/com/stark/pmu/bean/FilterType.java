/* Stand-in for the maker's photo movie UI library com.stark.pmu (not served by any registry): the
 * movie filters on offer. */
package com.stark.pmu.bean;

public enum FilterType {
    NONE,
    GRAY,
    SNOW,
    KUWAHARA,
    CAMEO,
    LUT1,
    LUT2,
    LUT3,
    LUT4,
    LUT5
}
