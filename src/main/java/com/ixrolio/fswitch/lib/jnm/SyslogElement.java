/*
 * Holds one syslog row as a string array ordered by SysLogPanel's column constants; getColumns
 * returns that same array, so changing it changes the element.
 */
package com.ixrolio.fswitch.lib.jnm;

public class SyslogElement {
    String[] _col = null;

    public SyslogElement(String address, String date, String time,
                         String severity, String description) {
        _col = new String[SysLogPanel.NUMBER_COLS];
        _col[SysLogPanel.COL_NODE] = address;
        _col[SysLogPanel.COL_NODETIME] = date;
        _col[SysLogPanel.COL_TIME] = time;
        _col[SysLogPanel.COL_SEVERITY] = severity;
        _col[SysLogPanel.COL_DESCRIPTION] = description;
    }

    public String[] getColumns() {
        return _col;
    }
}
