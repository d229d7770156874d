package com.welbetor.ruler.shared;

public enum ListCellHolderAccessoryType {
    indicator,
    checkmark,
    copy,
}
