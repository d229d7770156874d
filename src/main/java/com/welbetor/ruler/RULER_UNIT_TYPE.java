/*
 * Lists the two length units a ruler can use: mm and in.
 */
package com.welbetor.ruler;

enum RULER_UNIT_TYPE {
    mm,
    //英寸
    in
}
