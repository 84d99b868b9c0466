package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.switchsummary;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.DMTrapLog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.Response;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpRate;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/**
 * The data model of the summary's port table: one row per port with its status icon, speed,
 * layer 4 processing and per-second traffic (Tigon also CPU utilization and sessions). Static
 * data (speed, processing) and dynamic data (status, counters) are read with SNMP GETs, at most
 * getMaxVarBindInPDU() variables a PDU; the responses are handled on the Swing thread.
 */
public class PortTableModel extends KTableModel
    implements SnmpCallbackIf, Runnable
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    // column kinds
    static final int PORT = 0, SPEED = 1, PROCESSING = 2, RX_CPU = 3, RX_BYTES = 4, RX_PKTS = 5,
        TX_CPU = 6, TX_BYTES = 7, TX_PKTS = 8, SESSIONS = 9;
    // kinds of the variables that fill no column of their own
    static final int OPER_STATUS = 10, ADMIN_STATUS = 11;

    static final int[] _columnsTigon   = {PORT, SPEED, PROCESSING, RX_CPU, RX_BYTES, RX_PKTS, TX_CPU, TX_BYTES, TX_PKTS, SESSIONS};
    static final int[] _columnsCheetah = {PORT, SPEED, PROCESSING, RX_BYTES, RX_PKTS, TX_BYTES, TX_PKTS};
    static final int[] _columnsHP      = {PORT, SPEED, RX_BYTES, RX_PKTS, TX_BYTES, TX_PKTS};

    /** Header keys and widths, by column kind. Tigon and Cheetah number their headers apart. */
    static final String[] _headersTigon = {"PortTableModel 1", "PortTableModel 2", "PortTableModel 3",
        "PortTableModel 4", "PortTableModel 5", "PortTableModel 6", "PortTableModel 7",
        "PortTableModel 8", "PortTableModel 9", "PortTableModel 10"};
    static final String[] _headersCheetah = {"PortTableModel 11", "PortTableModel 12", "PortTableModel 13",
        null, "PortTableModel 14", "PortTableModel 15", null, "PortTableModel 16", "PortTableModel 17", null};
    static final int[] _widths = {70, 50, 70, 50, 80, 80, 50, 80, 80, 70};

    /** The MIB variable, by kind, read for each port (the instance is the port number). */
    static final String[] _mibVars = {null, "portInfoSpeed", "slbNewCfgPortSlbState",
        "portCpuAStatsUtil1Second", "ifInOctets", "ifInUcastPkts", "portCpuBStatsUtil1Second",
        "ifOutOctets", "ifOutUcastPkts", "slbStatPortMaintCurBindings", "ifOperStatus", "ifAdminStatus"};

    private Logger _logger;
    private SnmpSession _session;
    private SummaryPanel _panel;
    private Hashtable _mibNodeHashtable;
    private String _bitmapDirectory;
    private int _numPorts;
    private int[] _columns;
    private AbstractPort[] _ports;

    /** The kinds read per port, static and dynamic, without those missing from the MIB. */
    private int[] _staticKinds, _dynamicKinds;
    private SnmpPDU[] _staticPDUs, _dynamicPDUs;
    /** The first port (0-based) of each PDU. */
    private int[] _staticFirstPort, _dynamicFirstPort;
    private int _staticResponsesPending = 0, _dynamicResponsesPending = 0;
    private Vector _responses = new Vector();

    /** Per port: oper and admin status, and the rate of each counter kind. */
    private int[][] _status;
    private SnmpRate[][] _rates;

    public PortTableModel(SnmpSession session, PEInfo peInfo, SummaryPanel panel)
    {
        StringBuffer buf = new StringBuffer();
        InetAddress addr = session.getAddress();
        if (addr != null)
        {
            buf.append(addr.getHostAddress());
            buf.append(".");
        }
        buf.append(getClass().getName());
        _logger = Logger.getLogger(buf.toString());

        _session = session;
        _panel = panel;
        _mibNodeHashtable = peInfo.getMibNodes();
        _bitmapDirectory = peInfo.getBitmapDirectory();
        _numPorts = panel.getDeviceManager().getNumPorts();

        String deviceName = panel.getPhysicalElement().getDeviceName();
        String[] headerKeys;
        if (DmId.isTigon(deviceName) || DmId.isALO(deviceName))
        {
            _columns = _columnsTigon;
            headerKeys = _headersTigon;
        }
        else
        {
            _columns = DmId.isHP(deviceName) ? _columnsHP : _columnsCheetah;
            headerKeys = _headersCheetah;
        }
        String[] headers = new String[_columns.length];
        for (int i = 0; i < _columns.length; i++)
            headers[i] = _resources.getString(headerKeys[_columns[i]]);
        setHeaders(headers);

        // the port elements of the device, by port number
        _ports = new AbstractPort[_numPorts];
        Array elements = panel.getDeviceManager().getView().getElements();
        for (int i = 0; i < elements.size(); i++)
        {
            PhysicalElement pe = (PhysicalElement) elements.elementAt(i);
            if (pe instanceof AbstractPort && pe.getIndex() != null &&
                pe.getIndex()[0] >= 1 && pe.getIndex()[0] <= _numPorts)
                _ports[pe.getIndex()[0] - 1] = (AbstractPort) pe;
        }

        // Each row holds its cells, the change record slot of KTableModel and the port (0-based),
        // so rows stay tied to their port when the table is sorted.
        Array data = new Array(_numPorts);
        for (int port = 0; port < _numPorts; port++)
        {
            Object[] row = new Object[_columns.length + 2];
            row[_columns.length + 1] = new Integer(port);
            data.addElement(row);
        }
        setData(data);
        _status = new int[_numPorts][2];
        _rates = new SnmpRate[_numPorts][SESSIONS];

        Vector staticKinds = new Vector(), dynamicKinds = new Vector();
        for (int i = 1; i < _columns.length; i++)
        {
            if (_columns[i] == SPEED || _columns[i] == PROCESSING)
                staticKinds.addElement(new Integer(_columns[i]));
            else
                dynamicKinds.addElement(new Integer(_columns[i]));
        }
        dynamicKinds.insertElementAt(new Integer(ADMIN_STATUS), 0);
        dynamicKinds.insertElementAt(new Integer(OPER_STATUS), 0);
        _staticKinds = knownKinds(staticKinds);
        _dynamicKinds = knownKinds(dynamicKinds);
    }

    /** Returns the kinds whose variable the MIB holds; a missing one is logged and left out. */
    private int[] knownKinds(Vector kinds)
    {
        Vector known = new Vector();
        for (int i = 0; i < kinds.size(); i++)
        {
            int kind = ((Integer) kinds.elementAt(i)).intValue();
            if (_mibNodeHashtable.get(_mibVars[kind]) != null)
                known.addElement(kinds.elementAt(i));
            else
                _logger.log(Level.WARNING, _mibVars[kind] + _resources.getString("PortTableModel 38"));
        }
        int[] result = new int[known.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = ((Integer) known.elementAt(i)).intValue();
        return result;
    }

    /** The preferred width of each column. */
    public int[] getColumnWidths()
    {
        int[] widths = new int[_columns.length];
        for (int i = 0; i < _columns.length; i++)
            widths[i] = _widths[_columns[i]];
        return widths;
    }

    /** The port elements in row order (null for a port the view does not show). */
    public AbstractPort[] getPortPE()
    {
        AbstractPort[] ports = new AbstractPort[getRowCount()];
        for (int row = 0; row < ports.length; row++)
            ports[row] = _ports[portOfRow(row)];
        return ports;
    }

    private int portOfRow(int row)
    {
        return ((Integer) ((Object[]) _data.elementAt(row))[_columns.length + 1]).intValue();
    }

    /** The port column holds icons, which the panel renders with the port's name. */
    public Class getColumnClass(int col)
    {
        return _columns[col] == PORT ? Icon.class : super.getColumnClass(col);
    }

    /** Forgets the counter history, so the rates start again from the next poll. */
    public synchronized void stop()
    {
        _rates = new SnmpRate[_numPorts][SESSIONS];
        _staticResponsesPending = 0;
        _dynamicResponsesPending = 0;
    }

    public synchronized void getStaticData() throws SnmpException
    {
        if (_staticResponsesPending == 0 && _staticKinds.length > 0)
        {
            if (_staticPDUs == null)
            {
                _staticFirstPort = new int[portPDUCount(_staticKinds)];
                _staticPDUs = buildPDUs(_staticKinds, _staticFirstPort);
            }
            _staticResponsesPending = send(_staticPDUs);
        }
    }

    public synchronized void getDynamicData() throws SnmpException
    {
        if (_dynamicResponsesPending == 0)
        {
            if (_dynamicPDUs == null)
            {
                _dynamicFirstPort = new int[portPDUCount(_dynamicKinds)];
                _dynamicPDUs = buildPDUs(_dynamicKinds, _dynamicFirstPort);
            }
            _dynamicResponsesPending = send(_dynamicPDUs);
        }
    }

    private int send(SnmpPDU[] pdus) throws SnmpException
    {
        for (int i = 0; i < pdus.length; i++)
        {
            pdus[i].setReqid(0); // the session assigns a new reqid
            _session.send(pdus[i], this);
        }
        return pdus.length;
    }

    private int portsPerPDU(int[] kinds)
    {
        int maxVarBinds = _panel.getPhysicalElement().getPEInfo().getMaxVarBindInPDU();
        return Math.max(1, maxVarBinds / Math.max(1, kinds.length));
    }

    private int portPDUCount(int[] kinds)
    {
        int perPDU = portsPerPDU(kinds);
        return (_numPorts + perPDU - 1) / perPDU;
    }

    /** GET PDUs for all ports, each holding the kinds of whole ports in order. */
    private SnmpPDU[] buildPDUs(int[] kinds, int[] firstPort)
    {
        int perPDU = portsPerPDU(kinds);
        SnmpPDU[] pdus = new SnmpPDU[firstPort.length];
        for (int n = 0; n < pdus.length; n++)
        {
            firstPort[n] = n * perPDU;
            int lastPort = Math.min(_numPorts, firstPort[n] + perPDU);
            pdus[n] = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array((lastPort - firstPort[n]) * kinds.length));
            for (int port = firstPort[n]; port < lastPort; port++)
                for (int k = 0; k < kinds.length; k++)
                    pdus[n].addNull(new SnmpOID(((MibNode) _mibNodeHashtable.get(_mibVars[kinds[k]])).getOid(), port + 1));
        }
        return pdus;
    }

    // SnmpCallbackIf: responses are queued and handled on the Swing thread
    public void callback(SnmpSession session, int reqid, SnmpPDU pdu, boolean timedOut)
    {
        _responses.addElement(new Response(session, reqid, pdu, timedOut));
        SwingUtilities.invokeLater(this);
    }

    public void run()
    {
        while (!_responses.isEmpty())
        {
            Response response = (Response) _responses.remove(0);
            SnmpPDU pdu = response._pdu;
            int staticPDU = indexOf(_staticPDUs, pdu.getReqid());
            int dynamicPDU = indexOf(_dynamicPDUs, pdu.getReqid());
            synchronized (this)
            {
                if (staticPDU >= 0 && _staticResponsesPending > 0)
                    _staticResponsesPending--;
                else if (dynamicPDU >= 0 && _dynamicResponsesPending > 0)
                    _dynamicResponsesPending--;
            }
            if (response._timedOut)
            {
                StringBuffer buf = new StringBuffer(_resources.getString("PortTableModel 25"));
                buf.append(DMTrapLog.getDateFormat().format(new Date()));
                _panel.setStatus(buf.toString());
                _logger.log(Level.WARNING, buf.toString());
            }
            else if (pdu.getError() != SnmpException.NOERROR)
            {
                _panel.setStatus(SnmpException.toError(pdu.getError()));
                _logger.log(Level.WARNING, SnmpException.toError(pdu.getError()));
            }
            else if (staticPDU >= 0)
                update(pdu, _staticKinds, _staticFirstPort[staticPDU]);
            else if (dynamicPDU >= 0)
                update(pdu, _dynamicKinds, _dynamicFirstPort[dynamicPDU]);
        }
    }

    private static int indexOf(SnmpPDU[] pdus, int reqid)
    {
        for (int i = 0; pdus != null && i < pdus.length; i++)
            if (pdus[i].getReqid() == reqid)
                return i;
        return -1;
    }

    /** Stores the values of one response, which holds the kinds of whole ports from firstPort. */
    private void update(SnmpPDU pdu, int[] kinds, int firstPort)
    {
        long ticks = System.currentTimeMillis() / 10; // hundredths of a second, as SnmpRate counts
        int numVars = pdu.getVariables().size();
        for (int v = 0; v < numVars; v++)
        {
            int port = firstPort + v / kinds.length;
            int kind = kinds[v % kinds.length];
            SnmpVar var = pdu.getVar(v);
            try
            {
                switch (kind)
                {
                case OPER_STATUS:
                    _status[port][0] = ((SnmpInt) var).getValue();
                    break;
                case ADMIN_STATUS:
                    _status[port][1] = ((SnmpInt) var).getValue();
                    setCell(port, PORT, statusIcon(port));
                    break;
                case SPEED:
                    setCell(port, SPEED, speedText(((SnmpInt) var).getValue()));
                    break;
                case PROCESSING:
                    int state = ((SnmpInt) var).getValue();
                    setCell(port, PROCESSING, state >= 1 && state <= 4 ?
                        _resources.getString("PortTableModel " + (28 + state)) : null);
                    break;
                case RX_CPU:
                case TX_CPU:
                case SESSIONS:
                    setCell(port, kind, var);
                    break;
                default: // the counters, shown as rates
                    long value = ((SnmpUnsignedInt) var).getValue();
                    if (_rates[port][kind] == null)
                        _rates[port][kind] = new SnmpRate(value, ticks);
                    else
                        _rates[port][kind].setValues(value, ticks);
                    setCell(port, kind, _rates[port][kind]);
                }
            }
            catch (ClassCastException e)
            {
                // A value of an unexpected type (e.g. noSuchInstance) leaves the cell as it was.
            }
        }
        fireTableDataChanged();
    }

    private void setCell(int port, int kind, Object value)
    {
        for (int col = 0; col < _columns.length; col++)
        {
            if (_columns[col] != kind)
                continue;
            for (int row = 0; row < getRowCount(); row++)
                if (portOfRow(row) == port)
                    ((Object[]) _data.elementAt(row))[col] = value;
        }
    }

    /**
     * Speed codes 2 and 3 are 10 and 100 Mb/s, as the port elements read them; a code below 2
     * carries no speed, any other is 1 Gb/s.
     */
    private String speedText(int code)
    {
        switch (code)
        {
        case 2:
            return _resources.getString("PortTableModel 26");
        case 3:
            return _resources.getString("PortTableModel 27");
        default:
            return _resources.getString(code < 2 ? "PortTableModel 39" : "PortTableModel 28");
        }
    }

    /**
     * Up when administratively and operationally up, no link when up but the link is down, down
     * when disabled, inoperative otherwise. Optical ports show the GBIC images (key + 15).
     */
    private Icon statusIcon(int port)
    {
        int oper = _status[port][0], admin = _status[port][1];
        int key;
        if (admin == 1 && oper == 1)
            key = 19;
        else if (admin == 1 && oper == 2)
            key = 21;
        else if (admin == 2)
            key = 20;
        else
            key = 22;
        if (_ports[port] != null && _ports[port].getPortType() == AbstractPort.OPTICAL_PORT)
            key += 15;
        try
        {
            return new ImageIcon(Discover.getInstance().getImage(
                _resources.getString("PortTableModel " + key), _bitmapDirectory));
        }
        catch (Exception e)
        {
            _logger.log(Level.WARNING, e.getMessage());
            return null;
        }
    }
}
