/*
 * Trailing icon a list cell can show; `none` hides it.
 */
package com.welbetor.ruler.shared;

public enum ListCellAccessoryType {
    none,
    indicator,
    checkmark,
    copy,
}
