/*
 * Package-private enum with four constants, pairing leading or trailing with top or bottom.
 */
package com.welbetor.ruler;

enum SCREEN_RULER_TYPE {
    LEADING_TOP,
    TRAILING_TOP,
    LEADING_BOTTOM,
    TRAILING_BOTTOM
}
