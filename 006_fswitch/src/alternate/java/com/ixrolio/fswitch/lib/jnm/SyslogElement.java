/*
 * Holds one syslog table row as a five-entry String array, each value stored at its SysLogDialog
 * COL_ index so the dialog's table reads it by column.
 */
package com.ixrolio.fswitch.lib.jnm;

public class SyslogElement
{
    String[] _col = null;

    public SyslogElement(String node, String node_time, String timeReceived, String severity, String desc) {

        _col = new String[SysLogDialog.NUMBER_COLS];
        _col[SysLogDialog.COL_NODE] = node;
        _col[SysLogDialog.COL_NODETIME] = node_time;
        _col[SysLogDialog.COL_TIME] = timeReceived;
        _col[SysLogDialog.COL_SEVERITY] = severity;
        _col[SysLogDialog.COL_DESCRIPTION] = desc;
    }

    public String[] getColumns() {
        return _col;
    }
}
