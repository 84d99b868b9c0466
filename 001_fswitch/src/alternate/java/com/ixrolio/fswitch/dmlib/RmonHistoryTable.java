/*
 * Shows an interface's RMON history samples as a table, with one row per requested variable and
 * one column per history bucket. setIndex takes an ifIndex and turns it into a history control
 * index through a lookup table that getCrossIndex loads from the device once and caches.
 * buildTableModel then fetches the bucket values, by a table walk on version 0 sessions or by one
 * GetBulk per variable otherwise, and labels the columns with clock times counted back from now.
 * get and resume rebuild only after the ifIndex has changed, and checkAvailability reloads the
 * cached lookup once before it reports that no history exists.
 */
package com.ixrolio.fswitch.dmlib;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Monitor table build from RMON History objects.
 */
public class RmonHistoryTable extends GraphTable {

  /**
   * Column positions within each _ifIndex2History row.
   */
  static final int IFINDEX      = 0;
  static final int HISTORY_INDEX = 1;
  static final int BUCKETS      = 2;
  static final int INTERVAL     = 3;
  /**
   * One row per history control entry, holding the ifIndex, the history control index, the granted
   * bucket count and the interval in seconds; null until first loaded, or after checkAvailability
   * drops it.
   */
  int[][]       _ifIndex2History;
  /**
   * The last ifIndex-based index given to setIndex, kept so it can be mapped again after a reload.
   */
  int[]         _indexSave;
  /**
   * Set when setIndex receives a different ifIndex, and cleared in buildTableModel once a history
   * row is found; get and resume rebuild only while it is set.
   */
  boolean       _indexChanged = false;

  /**
   * Create a new RmonHistoryTable.
   */
  public RmonHistoryTable(String[] vars, DMDialog dlg) {
    super(vars,dlg);
    _snapShot = true;
  }

  /**
   * RMON history must be for the same ifIndex as the port.
   */
  protected void checkAvailability() throws SnmpException {
    // A zero index means the ifIndex had no history entry in the cached table, so the cache is
    // dropped and the saved ifIndex is mapped again against a fresh copy from the device.
    if ( getIndex()[0] == 0 ) {
      _ifIndex2History = null;
      setIndex(_indexSave);
    }
    if ( getIndex()[0] == 0 )
      throw new SnmpException("No history available; use Rmon->Control->History");
  }

  /**
   * Lookup the historyIndex given the ifIndex.
   */
  public void setIndex(int[] index) {
    // Only the first element, the ifIndex, is compared and mapped; the table below is keyed by a
    // single history control index.
    if ( _indexSave != null && _indexSave[0] != index[0] )
      _indexChanged = true;
    _indexSave = index;
    int[] crossIndex = { getCrossIndex(getSession(),index[0])  };
    super.setIndex(crossIndex);
  }

  /**
   * Map the ifIndex to its history control index, loading the control table on first use.
   * Returns 0 if the ifIndex has no history.
   */
  protected int getCrossIndex(SnmpSession session, int ifIndex) {
    if ( _ifIndex2History == null ) {
      String[] mibVars = {
        "historyControlDataSource",
        "historyControlBucketsGranted",
        "historyControlInterval"
      };
      Array vbl = null;
      // Version 1 sessions read the table starting from the instance built from the
      // rcTblRmonHistoryControlSize node's OID with a trailing 0; other versions read it from the
      // start.
      if ( session.getVersion() == 1 ) {
        SnmpTable table = new SnmpTable(getPhysicalElement().getPEInfo().getMibNodes());
        vbl = table.get(session,mibVars,new SnmpOID(DMMibNode.get("rcTblRmonHistoryControlSize",getDeviceManager().getRootElement()).getOid(),0));
      } else {
        SnmpTable table = new SnmpTable(getPhysicalElement().getPEInfo().getMibNodes());
        vbl = table.get(session,mibVars);
      }
      _ifIndex2History = new int[vbl.size()][4];
      for ( int j = 0; j < vbl.size(); j++ ) {
        SnmpVarBind[] vb = (SnmpVarBind[])vbl.elementAt(j);
        int[] oid = vb[0].getOid().getValue();
        // The last sub-identifier of the row OID is the history control index, and the last
        // sub-identifier of the data source OID value is the ifIndex; a data source ending in .5
        // maps to ifIndex 5.
        _ifIndex2History[j][1] = oid[oid.length-1];
        oid = ((SnmpOID)vb[0].getVar()).getValue();
        _ifIndex2History[j][0] = oid[oid.length-1];
        _ifIndex2History[j][2] = ((SnmpInt)vb[1].getVar()).getValue();
        _ifIndex2History[j][3] = ((SnmpInt)vb[2].getVar()).getValue();
      }
    }
    // A linear scan that returns the first entry for the ifIndex, or 0 when there is none, which
    // checkAvailability treats as no history.
    for ( int i = 0; i < _ifIndex2History.length; i++ )
      if ( ifIndex == _ifIndex2History[i][0] )
        return _ifIndex2History[i][1];
    return 0;
  }

  /**
   * Rebuild if index has changed.
   */
  public void get() {
    if ( _indexChanged ) {
      try { buildTable(); } catch ( SnmpException ex ) { Util.errorMessage(getParent(),ex); }
    }
  }

  /**
   * Do not add tooltips.
   */
  public void addTooltips() {}

  /**
   * Nothing to do.
   */
  public void pause() {}

  /**
   * Rebuild if index has changed.
   */
  protected void resume() {
    if ( _indexChanged ) {
      try { buildTable(); } catch ( SnmpException ex ) { Util.errorMessage(getParent(),ex); }
    }
  }

  /**
   * Do not build time interval chooser.
   */
  public void buildInterval() {}

  /**
   * Set the KTable.AUTO_RESIZE_OFF
   */
  protected KTable createTable(KTableModel model) {
    KTable t = super.createTable(model);
    t.setAutoResizeMode(KTable.AUTO_RESIZE_OFF);
    return t;
  }

  /**
   * Build the data model based on the index.
   */
  protected KTableModel buildTableModel() throws SnmpException {
    // Gives a row number in _ifIndex2History, not a history index; the BUCKETS and INTERVAL
    // lookups below use it.
    int historyIndex = getHistoryIndex(getIndex()[0]);
    if ( historyIndex == -1 ) {
      getParent().getTabbedPane().setSelectedIndex(0);
      throw new SnmpException("No history available; use Rmon->Control->History");
    }
    _indexChanged = false;
    // Version 0 sessions walk the table, and each returned table row becomes one bucket column.
    if (getSession().getVersion() == 0) {
      Array vbl = new SnmpTable(getParent().getFirstPhysicalElement().getPEInfo().getMibNodes()).get(getSession(),_vars,getIndex()[0]);

      for ( int r = 0; r < _vars.length; r++ ) {
        Object[] row = new Object[vbl.size()+1];
        row[0] = trim(_vars[r],DMMibNode.get(_vars[r],getDeviceManager().getRootElement()));
        for ( int vr = 1; vr < row.length; vr++ )
          row[vr] = ((SnmpVarBind)((Object[])vbl.elementAt(vr-1))[r]).getVar();
        _data.addElement(row);
      }
    } else {
      // 0xA5 is the GetBulkRequest PDU type
      SnmpPDU pdu = new SnmpPDU((byte)0xA5,new Array(1));
      // Asks for as many repetitions as the device granted buckets.
      pdu.setMaxRptr(_ifIndex2History[historyIndex][BUCKETS]);
      int maxRptr = 0;
      for ( int r = 0; r < _vars.length; r++ ) {
        pdu.reset();
        int[] request = DMMibNode.get(_vars[r],getDeviceManager().getRootElement()).getOid();
        pdu.addNull(new SnmpOID(request,getIndex()));
        SnmpPDU response = getSession().send(pdu);
        if ( response == null )
          throw new SnmpException("Timed out");
        if ( r == 0 ) {
          // The first variable fixes the column count: only the leading bindings that stay under
          // the requested OID plus index are counted, and that count caps the repetitions for the
          // remaining variables.
          for ( ; maxRptr < response.getVariables().size(); maxRptr++ ) {
            SnmpVarBind vb = (SnmpVarBind)response.getVariables().elementAt(maxRptr);
            if ( !vb.getOid().startsWith(new SnmpOID(request,getIndex()).getValue()))
              break;
          }
          pdu.setMaxRptr(maxRptr);
        }
        Object[] row = new Object[maxRptr+1];
        row[0] = trim(_vars[r],DMMibNode.get(_vars[r],getDeviceManager().getRootElement()));
        for ( int c = 1; c < row.length; c++ ) {
          row[c] = response.getVar(c-1);
        }
        _data.addElement(row);
      }
    }
/*
 * convert %*100 to %
 */
    Object[] row = (Object[])_data.elementAt(1);
    // The second variable row holds hundredths of a percent; for example 1250 becomes 12.5.
    for ( int c = 1; c < row.length; c++ ) {
      if ( row[c] instanceof SnmpCounter )
        row[c] = new Double(((SnmpCounter)row[c]).getValue()/100.);
      else if ( row[c] instanceof SnmpInt )
        row[c] = new Double(((SnmpInt)row[c]).getValue()/100.);
    }
    String[] headers = new String[row.length];
    headers[0] = "";
    Date d = new Date();
    long time = d.getTime();
    // Each column steps back one interval from now; with 30 s and three columns the headers read
    // now-90s, now-60s and now-30s. Intervals over a minute drop the seconds.
    int interval = _ifIndex2History[historyIndex][INTERVAL] * 1000;
    DateFormat dateFormat = interval > 60000 ? new SimpleDateFormat("HH:mm") :
            new SimpleDateFormat("HH:mm:ss");
    for ( int i = headers.length-1; i > 0; i-- ) {
      time -= interval;
      d.setTime(time);
      headers[i] = dateFormat.format(d);
    }

    KTableModel model = new KTableModel();
    model.setHeaders(headers);
    model.setData(_data);
    return model;
  }

  /**
   * Find the row of the given historyIndex; -1 if there is none.
   */
  protected int getHistoryIndex(int index) {
    // Returns the row position whose history control index matches, or -1 when no row matches.
    for ( int i = 0; i < _ifIndex2History.length; i++ )
      if( index == _ifIndex2History[i][1] )
        return i;
    return -1;
  }
}
