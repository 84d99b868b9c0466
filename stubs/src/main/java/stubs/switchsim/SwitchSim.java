/*
 * Stands in for the Ethernet switches the programs manage: no switch is reachable here, so this one
 * process plays several, each an SNMP v1/v2c/v3 agent (snmp4j-agent) on its own loopback address, port
 * 161. Each switch is one data file (stubs/data/*.txt); its values are keyed by MIB name and instance
 * and resolved through the program's own MIB sources (src/main/mibs/*.mib), so names, OIDs and types
 * agree with what the programs load.
 *
 * Start (from the project folder, as root for port 161; all of stubs/data/*.txt unless files are named;
 * in a test: SwitchSim.start()):
 *   mvn -B -q -o compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
 *   java -cp target/classes:$(cat target/cp.txt) stubs.switchsim.SwitchSim [data files]
 * Commands on standard input, or after the data files as arguments (one shot, no agents started):
 *   trap <switch> <trapName> [v1] [ifIndex | var.instance ...]   e.g. trap 127.0.0.2 linkDown 64 v1
 *   syslog <switch> <text>                                        e.g. syslog 127.0.0.3 <26>Port 1/1 down
 *   set <switch> <name.instance> <value>   the switch's own change of a value, as a data-file line ("-" removes it:
 *                                          it reads as missing)
 * A linkUp/linkDown with an ifIndex also sets that port's ifOperStatus in the running switch.
 * In an on-rule "on action value|* result value" (value as sent or as held: createAndGo 4 matches 4 and 1) a result value "-" removes the result
 * (for a RowStatus action only where the SET removed the row: a row of the data file that notInService leaves stays whole), "-*" also
 * at every longer instance under the row (its sub-rows: a real server's ports), "+bit" ("-bit")
 * sets (clears) bit n of the result, n the value set (bit 1 the highest of the first byte; "+bitN" bit n+N), "+word" adds
 * the line "word value" (the word alone where the rule names the value) to the result's NUL-separated lines, "index+N"
 * makes it the row's last index number plus N (a created VLAN's own interface index), "=" the value set (a column
 * that follows another: a VLAN's members); another value is the result's (a counter the data file makes grow reads it
 * at once and grows on from it: a cleared counter), and a counter's result value may take " +n", its growth per second,
 * as a data-file line's (a created row's counters that grow). The result is at the action's instance, or at the one it
 * names (result.instance: a clear-all's rows). Lines
 * "pending action value|* mark twin [table size]" make a SET of action, for each value of a name holding
 * mark that differs from its twin's or has none (the name with twin for mark, same instance: a pending
 * value and the one in use), either write a line "name.instance: twin's value -> value" in the string
 * table (rows 1..n, n in size.0; "-" for a value missing, also where a twin's value has none with mark,
 * a deleted row), as a diff does, or with no table copy the value into the twin and remove the twin's
 * values that have none, as an apply does. Lines "table indexColumn column ..." make a SET to a column
 * of a row with no index value create the row, as the switch does: its index column holds the row
 * number and each listed column starts at its default or empty (a port set no ports); in a table without
 * RowStatus and such a line, a SET to a row its table does not hold creates it, its index columns read from the instance
 * (newRow()); a SET fills a row's index columns from its instance only where it creates the row.
 * A data-file line "user name MD5|SHA authPassword DES|AES privPassword" gives the switch its SNMPv3
 * (USM) user, who reads and writes as the community private does.
 * Data-file lines "count name.instance column [offset]" make that value the number of rows the column
 * holds now (plus offset), so a count follows the rows that SETs create and destroy; "fill rowStatusName
 * templateRow" gives a row that a SET creates every column of its table the template row has, at its default
 * (a DisplayString empty, a port set no ports; a text that the template's instance ends with, a user's name, the
 * new row's); "pack name.instance column bits value" makes that string, of value's length, carry
 * each value of the column (by its last index number, from the highest bits of the first byte) in that many bits;
 * "free name.instance column value" makes that port set, of value's ports, hold those no value of the column holds
 * (the ports in no STG).
 * A writable scalar (instance 0) of the switch's own MIB source (the first named) that holds no value reads as
 * the source's default (else the low end of its range or its first choice, else zero, empty, a port set no
 * ports, or 0.0.0.0), as a switch holds a value for each setting; a SET keeps it.
 * So does a column, but RowStatus, on a row its table holds (where the table's RowStatus holds a value, else
 * where its columns do; a vendor source may put several tables on one arc, told apart by their names: table(), or
 * by table lines: a column a table line names is of that line's rows only),
 * but a TruthValue false where no SET created the row, and a port set no ports of its entry's or the switch's width.
 * A RowStatus destroy removes its own table's columns of the row (with a table line, each column the line names, on
 * any arc), as does notInService on a row a SET made active where the table held none (invalid after valid, as older
 * agents take the pair); so does, in a table without RowStatus, a SET of a column's choice named invalid (a State or
 * Status column, RMON's EntryStatus), as a switch does.
 * A SET is refused, as an agent refuses it, where the MIB source makes the object read-only or not
 * accessible, names no instance, or puts the value (a string's size) or a number index of a new row
 * outside its range, or goes to a column of a table with RowStatus (and no table line) at a row the table
 * does not hold unless the same request creates it or makes it active (valid, as older agents take it).
 * Traps go to 127.0.0.1:162 and syslog lines to 127.0.0.1:514 (-Dtrap.port, -Dsyslog.port,
 * -Dmanager.host), sent from the switch's address; -Dmibs names the MIB folder (src/main/mibs).
 */
package stubs.switchsim;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.TransportMapping;
import org.snmp4j.TransportStateReference;
import org.snmp4j.agent.CommandProcessor;
import org.snmp4j.agent.DefaultMOServer;
import org.snmp4j.agent.DefaultMOScope;
import org.snmp4j.agent.MOScope;
import org.snmp4j.agent.mo.GenericManagedObject;
import org.snmp4j.agent.mo.snmp.CoexistenceInfo;
import org.snmp4j.agent.mo.snmp.CoexistenceInfoProvider;
import org.snmp4j.agent.mo.snmp.RowStatus;
import org.snmp4j.agent.request.SubRequest;
import org.snmp4j.agent.security.VACM;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivDES;
import org.snmp4j.security.SecurityModel;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.UnsignedInteger32;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SwitchSim
{
    static final OID SYS_UP_TIME = new OID("1.3.6.1.2.1.1.3.0");
    static final OID SNMP_TRAP_OID = new OID("1.3.6.1.6.3.1.1.4.1.0");
    /* snmpSetSerialNo.0: every agent has it; it ends every walk of the vendor columns before endOfMibView */
    static final OID SENTINEL = new OID("1.3.6.1.6.3.1.1.6.1.0");
    /* the vendors' arc: the IETF modules give each table an entry of its own, the vendor sources may not */
    static final OID ENTERPRISES = new OID("1.3.6.1.4.1");
    static final String DISPLAY = "DisplayString";
    static final List<String> WRITERS = Arrays.asList("private", "secret");
    static final List<String> READERS = Arrays.asList("public", "private", "secret");
    static final String MANAGER = System.getProperty("manager.host", "127.0.0.1");
    static final Map<String, Map<String, Node>> _mibFiles = new HashMap<String, Map<String, Node>>();
    static final Map<String, Switch> _switches = new LinkedHashMap<String, Switch>();
    /* each textual convention's first choice (T lines), none of them 0 */
    static final Map<String, String> _choices = new HashMap<String, String>();

    /**
     * One N line of a MIB source: name, object OID, ASN.1 type, access, range or size (none when hi is 0), default (where
     * none, the range's low end, else the first of its choices, else 0), textual convention and the value of its choice
     * named invalid.
     */
    static class Node
    {
	String name;
	OID oid;
	int type;
	String access;
	long lo, hi;
	String def;
	String tc;
	boolean index;
	String invalid;
    }

    public static void main(String[] args) throws Exception
    {
	List<String> files = new ArrayList<String>();
	int cmd = 0;
	while (cmd < args.length && args[cmd].endsWith(".txt"))
	    files.add(args[cmd++]);
	load(files);
	if (cmd < args.length)
	{
	    command(String.join(" ", Arrays.asList(args).subList(cmd, args.length)), false);
	    return;
	}
	listen();
	BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
	String line;
	while ((line = in.readLine()) != null)
	{
	    try
	    {
		command(line.trim(), true);
	    }
	    catch (Exception e)
	    {
		System.out.println("error: " + e);
	    }
	}
	Thread.currentThread().join();
    }

    /** Starts, in this process, the switches of the data files (all of stubs/data/*.txt when none are named). */
    public static synchronized void start(String... files) throws Exception
    {
	load(Arrays.asList(files));
	listen();
    }

    static void load(List<String> files) throws IOException
    {
	if (files.isEmpty())
	{
	    files = new ArrayList<String>();
	    File[] all = new File("stubs/data").listFiles();
	    Arrays.sort(all);
	    for (File f : all)
		if (f.getName().endsWith(".txt"))
		    files.add(f.getPath());
	}
	for (String f : files)
	{
	    Switch s = new Switch(f);
	    if (!_switches.containsKey(s._address))
		_switches.put(s._address, s);
	}
    }

    static void listen() throws Exception
    {
	for (Switch s : _switches.values())
	    if (s._snmp == null)
	    {
		s.listen();
		System.out.println(s._address + ":161 " + s.get(new OID("1.3.6.1.2.1.1.1.0")) + " (" + s._file + ")");
	    }
    }

    public static void command(String line, boolean running) throws Exception
    {
	String[] t = line.split("\\s+");
	if (t.length < 2)
	    return;
	Switch s = _switches.get(t[1]);
	if (s == null)
	    throw new IllegalArgumentException("no switch " + t[1]);
	if (t[0].equals("trap") && t.length > 2)
	    s.trap(t, running);
	else if (t[0].equals("syslog"))
	    s.syslog(line.substring(line.indexOf(t[1]) + t[1].length()).trim());
	else if (t[0].equals("set") && t.length > 3)
	    s.define(t[2], t[3]);
	else
	    throw new IllegalArgumentException("usage: trap <switch> <name> [v1] [ifIndex|var.inst ...] | syslog <switch> <text> | set <switch> <name.inst> <value>");
	System.out.println("sent " + line);
    }

    static Map<String, Node> loadMib(String name) throws IOException
    {
	Map<String, Node> mib = _mibFiles.get(name);
	if (mib != null)
	    return mib;
	mib = new HashMap<String, Node>();
	BufferedReader in = new BufferedReader(new FileReader(new File(System.getProperty("mibs", "src/main/mibs"), name + ".mib")));
	try
	{
	    String s;
	    while ((s = in.readLine()) != null)
	    {
		String[] t = s.trim().split("\\s+");
		if (t[0].equals("T") && t.length > 5)
		    _choices.putIfAbsent(t[1], t[5]);
		if (!t[0].equals("N"))
		    continue;
		Node n = new Node();
		n.name = t[1];
		n.oid = new OID(t[2].substring(1));
		n.type = Integer.parseInt(t[3]);
		n.access = t[4];
		n.lo = Long.parseLong(t[6]);
		n.hi = Long.parseLong(t[7]);
		n.tc = t.length > 9 && !t[9].equals("-") ? t[9] : null;
		n.def = !t[8].equals("-1") ? t[8] : n.hi != 0 && n.type != SnmpVar.STRING ? t[6] : t.length > 11 ? t[11] : "0";
		n.index = t.length > 5 && t[5].equals("t");
		int invalid = Arrays.asList(t).indexOf("invalid");
		n.invalid = invalid > 9 && t[9].equals("-") ? t[invalid + 1] : null;
		mib.put(n.name, n);
	    }
	}
	finally
	{
	    in.close();
	}
	_mibFiles.put(name, mib);
	return mib;
    }

    /** One switch: its MIB names, its stored values, and its agent on address:161. */
    static class Switch implements GenericManagedObject, CoexistenceInfoProvider, VACM
    {
	String _file;
	String _address;
	final Map<String, Node> _names = new HashMap<String, Node>();
	/* the names of the switch's own MIB source, the first named */
	Map<String, Node> _own;
	final Map<OID, Node> _objects = new HashMap<OID, Node>();
	final ConcurrentSkipListMap<OID, Variable> _data = new ConcurrentSkipListMap<OID, Variable>();
	/* growth per second of the counters */
	final Map<OID, Long> _rate = new ConcurrentHashMap<OID, Long>();
	/* on-rules: action name, value or *, result name, result value */
	final List<String[]> _on = new ArrayList<String[]>();
	/* count-rules: counted instance -> {column whose rows it counts, offset} */
	final Map<OID, Object[]> _count = new HashMap<OID, Object[]>();
	/* pack-rules: packed instance -> {column whose values it packs, bits a value} */
	final Map<OID, Object[]> _pack = new HashMap<OID, Object[]>();
	/* free-rules: port set instance -> column whose port sets it leaves out */
	final Map<OID, OID> _free = new HashMap<OID, OID>();
	/* pending-rules: action name, value or *, mark, twin mark[, string table, its size] */
	final List<String[]> _pending = new ArrayList<String[]>();
	/* fill-rules: RowStatus column name -> template row whose columns a created row gets, blank */
	final Map<String, OID> _fill = new HashMap<String, OID>();
	/* table-rules: column -> its row's index column, and index column -> the row's columns */
	final Map<String, String> _indexOf = new HashMap<String, String>();
	final Map<String, List<String>> _columns = new HashMap<String, List<String>>();
	/* each entry's objects (entry()), each column's table (table()), the objects in OID order, each column's rows (rows()) */
	final Map<OID, List<Node>> _entries = new ConcurrentHashMap<OID, List<Node>>();
	final Map<Node, Optional<String>> _tables = new ConcurrentHashMap<Node, Optional<String>>();
	final NavigableMap<OID, Node> _sorted = new TreeMap<OID, Node>();
	final Map<Node, NavigableSet<OID>> _rows = new ConcurrentHashMap<Node, NavigableSet<OID>>();
	/* the values a "-" (the switch's own change) removed: missing, not a column's default */
	final Set<OID> _gone = ConcurrentHashMap.newKeySet();
	/* the RowStatus instances of the rows SETs created */
	final Set<OID> _made = ConcurrentHashMap.newKeySet();
	/* the RowStatus instances of the rows a SET made active (valid) where the table held none: invalid (2) removes them */
	final Set<OID> _valid = ConcurrentHashMap.newKeySet();
	/* the SNMPv3 user: name, MD5|SHA, its password, DES|AES, its password */
	String[] _user;
	final long _start = System.currentTimeMillis();
	final OctetString _engineId = new OctetString(MPv3.createLocalEngineID());
	final MOScope _scope = new DefaultMOScope(new OID("1"), true, new OID("3"), false);
	Snmp _snmp;

	Switch(String file) throws IOException
	{
	    _file = file;
	    BufferedReader in = new BufferedReader(new FileReader(file));
	    try
	    {
		String s;
		int line = 0;
		while ((s = in.readLine()) != null)
		{
		    line++;
		    s = s.trim();
		    if (s.length() == 0 || s.startsWith("#"))
			continue;
		    String[] t = s.split("\\s+", 2);
		    try
		    {
			if (t[0].equals("address"))
			    _address = t[1];
			else if (t[0].equals("mib"))
			{
			    _own = loadMib(t[1].split("\\s+")[0]);
			    for (String m : t[1].split("\\s+"))
				for (Node n : loadMib(m).values())
				    if (!_names.containsKey(n.name))
				    {
					_names.put(n.name, n);
					_objects.put(n.oid, n);
				    }
			}
			else if (t[0].equals("on"))
			{
			    String[] on = t[1].split("\\s+");
			    if (!_names.containsKey(on[0]) || !_names.containsKey(on[2].split("\\.")[0]))
				throw new IllegalArgumentException("not in the MIB: " + on[0] + " or " + on[2]);
			    _on.add(on);
			}
			else if (t[0].equals("table"))
			{
			    List<String> c = Arrays.asList(t[1].split("\\s+"));
			    for (String col : c)
				if (_names.containsKey(col))
				    _indexOf.put(col, c.get(0));
				else
				    throw new IllegalArgumentException("not in the MIB: " + col);
			    _columns.computeIfAbsent(c.get(0), k -> new ArrayList<String>()).addAll(c.subList(1, c.size()));
			}
			else if (t[0].equals("user"))
			    _user = t[1].split("\\s+");
			else if (t[0].equals("fill"))
			    _fill.put(t[1].split("\\s+")[0], new OID(t[1].split("\\s+")[1]));
			else if (t[0].equals("count"))
			{
			    String[] c = t[1].split("\\s+");
			    define(c[0], "0");
			    OID counted = new OID(_names.get(c[0].split("\\.")[0]).oid);
			    counted.append(c[0].substring(c[0].indexOf('.') + 1));
			    _count.put(counted, new Object[] { _names.get(c[1]).oid, Integer.valueOf(c.length > 2 ? c[2] : "0") });
			}
			else if (t[0].equals("pending"))
			    _pending.add(t[1].split("\\s+"));
			else if (t[0].equals("pack"))
			{
			    String[] c = t[1].split("\\s+", 4);
			    define(c[0], c[3]);
			    OID packed = new OID(_names.get(c[0].split("\\.")[0]).oid);
			    packed.append(c[0].substring(c[0].indexOf('.') + 1));
			    _pack.put(packed, new Object[] { _names.get(c[1]).oid, Integer.valueOf(c[2]) });
			}
			else if (t[0].equals("free"))
			{
			    String[] c = t[1].split("\\s+", 3);
			    define(c[0], c[2]);
			    OID free = new OID(_names.get(c[0].split("\\.")[0]).oid);
			    free.append(c[0].substring(c[0].indexOf('.') + 1));
			    _free.put(free, _names.get(c[1]).oid);
			}
			else
			    define(t[0], t.length > 1 ? t[1] : "");
		    }
		    catch (RuntimeException e)
		    {
			throw new IllegalArgumentException(file + ":" + line + ": " + e.getMessage(), e);
		    }
		}
	    }
	    finally
	    {
		in.close();
	    }
	    _data.put(SYS_UP_TIME, new TimeTicks(0));
	    _data.put(SENTINEL, new Integer32(0));
	    for (Node n : _names.values())
		if (n.type != 0)
		    _sorted.put(n.oid, n);
	}

	/** name.i.j value: an arc written a-b gives one instance per number, %d in the value that number. */
	void define(String key, String value)
	{
	    String[] arcs = key.split("\\.");
	    Node n = _names.get(arcs[0]);
	    if (n == null)
		throw new IllegalArgumentException("not in the MIB: " + arcs[0]);
	    expand(n, arcs, 1, new OID(n.oid), value, -1);
	}

	void expand(Node n, String[] arcs, int i, OID oid, String value, int number)
	{
	    if (i == arcs.length)
	    {
		String v = number < 0 ? value : value.replace("%d", Integer.toString(number));
		long rate = 0;
		int plus = v.lastIndexOf(" +");
		if ((n.type == SnmpVar.COUNTER || n.type == SnmpVar.COUNTER64) && plus > 0)
		{
		    rate = Long.parseLong(v.substring(plus + 2).trim());
		    v = v.substring(0, plus).trim();
		}
		if (v.equals("-"))
		{
		    _data.remove(oid);
		    _gone.add(oid);
		}
		else
		    _data.put(oid, parse(n.type, v));
		_rows.clear();
		if (rate > 0)
		    _rate.put(oid, rate);
		return;
	    }
	    int dash = arcs[i].indexOf('-');
	    int lo = Integer.parseInt(dash < 0 ? arcs[i] : arcs[i].substring(0, dash));
	    int hi = dash < 0 ? lo : Integer.parseInt(arcs[i].substring(dash + 1));
	    for (int k = lo; k <= hi; k++)
	    {
		OID o = new OID(oid);
		o.append(k);
		expand(n, arcs, i + 1, o, value, dash < 0 ? number : k);
	    }
	}

	static Variable parse(int type, String v)
	{
	    if (v.length() > 1 && v.startsWith("\"") && v.endsWith("\""))
		v = v.substring(1, v.length() - 1);
	    switch (type)
	    {
	    case SnmpVar.INTEGER: return new Integer32(Integer.parseInt(v));
	    case SnmpVar.STRING: return v.startsWith("0x") ? OctetString.fromHexStringPairs(v.substring(2).replace(" ", "")) : new OctetString(v);
	    case SnmpVar.OBJID: return new OID(v.startsWith(".") ? v.substring(1) : v);
	    case SnmpVar.IPADDRESS: return new IpAddress(v);
	    case SnmpVar.COUNTER: return new Counter32(Long.parseLong(v));
	    case SnmpVar.GAUGE: return new Gauge32(Long.parseLong(v));
	    case SnmpVar.TIMETICKS: return new TimeTicks(Long.parseLong(v));
	    case SnmpVar.COUNTER64: return new Counter64(Long.parseLong(v));
	    case SnmpVar.UINTEGER32: return new UnsignedInteger32(Long.parseLong(v));
	    default: throw new IllegalArgumentException("no value of ASN.1 type " + type);
	    }
	}

	/** The MIB object an instance OID belongs to. */
	Node object(OID oid)
	{
	    for (int len = oid.size(); len > 0; len--)
	    {
		Node n = _objects.get(new OID(oid.getValue(), 0, len));
		if (n != null)
		    return n;
	    }
	    return null;
	}

	/** The value now: sysUpTime and the counters move with time, everything else is as stored. */
	Variable get(OID oid)
	{
	    Variable v = _data.get(oid);
	    if (v == null)
		return null;
	    long secs = (System.currentTimeMillis() - _start) / 1000;
	    if (oid.equals(SYS_UP_TIME))
		return new TimeTicks((System.currentTimeMillis() - _start) / 10);
	    Object[] count = _count.get(oid);
	    if (count != null)
		return parse(object(oid).type, Integer.toString(_data.subMap((OID)count[0], ((OID)count[0]).nextPeer()).size() + (Integer)count[1]));
	    Object[] pack = _pack.get(oid);
	    if (pack != null)
	    {
		byte[] b = ((OctetString)v).getValue().clone();
		int bits = (Integer)pack[1], per = 8 / bits, mask = (1 << bits) - 1;
		for (Map.Entry<OID, Variable> e : _data.subMap((OID)pack[0], ((OID)pack[0]).nextPeer()).entrySet())
		{
		    int i = e.getKey().last(), shift = 8 - bits * (i % per + 1);
		    if (i >= 0 && i / per < b.length)
			b[i / per] = (byte)(b[i / per] & ~(mask << shift) | (e.getValue().toInt() & mask) << shift);
		}
		return new OctetString(b);
	    }
	    OID free = _free.get(oid);
	    if (free != null)
	    {
		byte[] b = ((OctetString)v).getValue().clone();
		for (Variable m : _data.subMap(free, free.nextPeer()).values())
		    for (int i = 0; i < b.length && i < ((OctetString)m).length(); i++)
			b[i] &= ~((OctetString)m).get(i);
		return new OctetString(b);
	    }
	    Long rate = _rate.get(oid);
	    if (rate == null)
		return (Variable)v.clone();
	    if (v instanceof Counter64)
		return new Counter64(((Counter64)v).getValue() + rate * secs);
	    return new Counter32((((Counter32)v).getValue() + rate * secs) & 0xFFFFFFFFL);
	}

	void listen() throws Exception
	{
	    MessageDispatcherImpl dispatcher = new MessageDispatcherImpl()
	    {
		/* The program sends GETBULK inside SNMPv1 messages; answer them as v2c. */
		public <A extends Address> void processMessage(TransportMapping<? super A> tm, A from, ByteBuffer buf,
							    TransportStateReference ref)
		{
		    try
		    {
			int p = buf.position() + 1;
			p += (buf.get(p) & 0x80) != 0 ? 1 + (buf.get(p) & 0x7F) : 1;
			int version = p + 2;
			p = version + 2;
			int len = buf.get(p) & 0xFF;
			p += (len & 0x80) != 0 ? 1 + (len & 0x7F) + (buf.get(p + 1) & 0xFF) : 1 + len;
			if (buf.get(version) == 0 && buf.get(p) == (byte)0xA5)
			    buf.put(version, (byte)1);
			super.processMessage(tm, from, buf, ref);
		    }
		    catch (RuntimeException e)
		    {
			System.out.println("dropped a message from " + from + ": " + e);
		    }
		}
	    };
	    dispatcher.addMessageProcessingModel(new MPv1());
	    dispatcher.addMessageProcessingModel(new MPv2c());
	    SecurityProtocols p = SecurityProtocols.getInstance();
	    p.addAuthenticationProtocol(new AuthMD5());
	    p.addAuthenticationProtocol(new AuthSHA());
	    p.addPrivacyProtocol(new PrivDES());
	    p.addPrivacyProtocol(new PrivAES128());
	    USM usm = new USM(p, _engineId, 1);
	    if (_user != null)
		usm.addUser(new UsmUser(new OctetString(_user[0]), _user[1].equals("SHA") ? AuthSHA.ID : AuthMD5.ID, new OctetString(_user[2]),
		    _user[3].equals("AES") ? PrivAES128.ID : PrivDES.ID, new OctetString(_user[4])));
	    dispatcher.addMessageProcessingModel(new MPv3(usm));
	    DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(new UdpAddress(_address + "/161"));
	    _snmp = new Snmp(dispatcher, transport);
	    DefaultMOServer server = new DefaultMOServer();
	    server.register(this, new OctetString());
	    CommandProcessor processor = new CommandProcessor(_engineId);
	    processor.addMOServer(server);
	    processor.setVacm(this);
	    processor.setCoexistenceProvider(this);
	    _snmp.addCommandResponder(processor);
	    _snmp.listen();
	}

	/* --- the managed object: one for the whole tree --- */

	public MOScope getScope()
	{
	    return _scope;
	}

	/** The next instance held, or before it a column's instance on a row its table holds where it holds none. */
	public OID find(MOScope range)
	{
	    OID o = range.isLowerIncluded() ? _data.ceilingKey(range.getLowerBound()) : _data.higherKey(range.getLowerBound());
	    OID u = unheld(range.getLowerBound(), range.isLowerIncluded(), o);
	    o = u != null ? u : o;
	    return o != null && range.covers(o) ? o : null;
	}

	/** The first instance from lower on (or after it), before limit where there is one, at which unheld(OID) answers. */
	OID unheld(OID lower, boolean included, OID limit)
	{
	    OID first = _sorted.floorKey(lower);
	    for (Map.Entry<OID, Node> e = _sorted.ceilingEntry(first != null && lower.startsWith(first) ? first : lower);
		 e != null && (limit == null || e.getKey().compareTo(limit) < 0); e = _sorted.higherEntry(e.getKey()))
		for (OID row : lower.startsWith(e.getKey()) ? rows(e.getValue()).tailSet(lower.getSuffix(e.getKey()), included) : rows(e.getValue()))
		{
		    OID o = new OID(e.getKey()).append(row);
		    if (limit != null && o.compareTo(limit) >= 0)
			break;
		    if (unheld(o) != null)
			return o;
		}
	    return null;
	}

	/**
	 * A column's value on a row its table holds (rows()) where it holds none, as a switch holds each column of
	 * each row it has: the source's default, else zero, empty or 0.0.0.0, but for a 0 its textual convention's first
	 * choice on a row a SET created (TruthValue true), TruthValue false on another (made()); null elsewhere, for an
	 * index, RowStatus or not-accessible column or the node that names a table, for a value a "-" removed, and on a
	 * row of another length than those the column holds.
	 */
	Variable unheld(OID oid)
	{
	    Node c = object(oid);
	    if (c == null || c.type == 0 || c.index || "RowStatus".equals(c.tc) || c.access.equals("na") || c.name.equals(table(c)) || _data.containsKey(oid)
		|| _gone.contains(oid) || !rows(c).contains(oid.getSuffix(c.oid)))
		return null;
	    OID held = _data.higherKey(c.oid);
	    return held != null && held.startsWith(c.oid) && object(held) == c && held.size() != oid.size() ? null
		: zero(c, width(c), !c.def.equals("0") || !_choices.containsKey(c.tc) ? c.def
		    : made(c, oid.getSuffix(c.oid)) || !"TruthValue".equals(c.tc) ? _choices.get(c.tc) : "2");
	}

	/** Whether a SET created a column's row: its table's RowStatus created it. */
	boolean made(Node c, OID row)
	{
	    Node d = rowStatus(c);
	    return d != null && _made.contains(new OID(d.oid).append(row));
	}

	/** The RowStatus column of a column's table, null where the table has none. */
	Node rowStatus(Node c)
	{
	    for (Node d : entry(c))
		if ("RowStatus".equals(d.tc) && same(c, d))
		    return d;
	    return null;
	}

	/**
	 * The rows a column's table holds: where its RowStatus column holds a value, else where its columns (same()) do
	 * and no RowStatus column of another table of its entry does (for a column a table-rule names, its rule's columns
	 * only), but a scalar's 0; none where the column, or the
	 * columns its group starts (the longest name of another object that starts its own in whole words, longer than
	 * its table's), hold values on other rows: another table's, its name misleading. Kept till a SET.
	 */
	NavigableSet<OID> rows(Node c)
	{
	    return _rows.computeIfAbsent(c, k -> {
		String table = table(c), group = c.name, line = _indexOf.get(c.name);
		boolean status = false;
		for (Node d : entry(c))
		{
		    status |= "RowStatus".equals(d.tc) && same(c, d) && (line == null || line.equals(_indexOf.get(d.name)));
		    if (d != c && starts(d.name, c.name) && d.name.length() > Math.max(table == null ? 0 : table.length(), group == c.name ? 0 : group.length()))
			group = d.name;
		}
		NavigableSet<OID> rows = new TreeSet<OID>(), other = new TreeSet<OID>(), others = new TreeSet<OID>();
		for (Node d : entry(c))
		    for (OID o : _data.subMap(d.oid, d.oid.nextPeer()).keySet())
			if (o.size() > d.oid.size() && object(o) == d)
			{
			    if (same(c, d) && (line == null || line.equals(_indexOf.get(d.name))) && (!status || "RowStatus".equals(d.tc)) && !scalar(d, o.getSuffix(d.oid)))
				rows.add(o.getSuffix(d.oid));
			    if (starts(group, d.name))
				other.add(o.getSuffix(d.oid));
			    if (!status && "RowStatus".equals(d.tc))
				others.add(o.getSuffix(d.oid));
			}
		rows.removeAll(others);
		return rows.containsAll(other) ? rows : new TreeSet<OID>();
	    });
	}

	/** Whether an instance of the object is a scalar's: instance 0 of an object no row is indexed by, but a RowStatus. */
	static boolean scalar(Node n, OID row)
	{
	    return n.type != 0 && !n.index && !"RowStatus".equals(n.tc) && row.size() == 1 && row.get(0) == 0;
	}

	/** A value held, or for a writable scalar of the switch's own MIB source that holds none, its default: zero, empty (a port set no ports), 0.0.0.0. */
	public void get(SubRequest<?> req)
	{
	    VariableBinding vb = req.getVariableBinding();
	    Variable v = get(vb.getOid());
	    Node n = object(vb.getOid());
	    if (v == null && n != null && _own.containsKey(n.name) && n.access.matches("rw|rc") && scalar(n, vb.getOid().getSuffix(n.oid)))
		v = zero(n, width(n), n.def);
	    if (v == null)
		v = unheld(vb.getOid());
	    vb.setVariable(v != null ? v : n != null ? Null.noSuchInstance : Null.noSuchObject);
	    req.completed();
	}

	public boolean next(SubRequest<?> req)
	{
	    OID o = find(req.getScope());
	    if (o == null)
		return false;
	    req.getVariableBinding().setOid(o);
	    req.getVariableBinding().setVariable(_data.containsKey(o) ? get(o) : unheld(o));
	    req.completed();
	    return true;
	}

	public void prepare(SubRequest<?> req)
	{
	    VariableBinding vb = req.getVariableBinding();
	    Node n = object(vb.getOid());
	    if (n == null || n.type == 0 || n.access.equals("ro") || n.access.equals("na"))
		req.setErrorStatus(PDU.notWritable);
	    else if (vb.getOid().size() == n.oid.size() || creates(n, vb.getVariable()) && !inRange(index(n, vb.getOid().getSuffix(n.oid), true))
		     || unmade(n, vb.getOid().getSuffix(n.oid), req))
		req.setErrorStatus(PDU.noCreation);
	    else if (vb.getVariable().getSyntax() != (n.type == SnmpVar.UINTEGER32 ? SnmpVar.UNSIGNED32 : n.type))
		req.setErrorStatus(PDU.wrongType);
	    else if (n.hi != 0 && n.type == SnmpVar.STRING && !inRange(n, ((OctetString)vb.getVariable()).length()))
		req.setErrorStatus(PDU.wrongLength);
	    else if (n.hi != 0 && (n.type == SnmpVar.INTEGER || n.type == SnmpVar.GAUGE || n.type == SnmpVar.UINTEGER32) && !inRange(n, vb.getVariable().toLong()))
		req.setErrorStatus(PDU.wrongValue);
	    req.getStatus().setPhaseComplete(true);
	}

	/**
	 * Whether a SET goes to a column, but RowStatus, of a table with RowStatus and without table-rule at a row the
	 * table does not hold and the request does not create or make active (valid, which an agent of the first OSPF
	 * MIB's days takes for a new row): an agent refuses it.
	 */
	boolean unmade(Node n, OID row, SubRequest<?> req)
	{
	    boolean status = false;
	    if ("RowStatus".equals(n.tc) || _indexOf.containsKey(n.name) || scalar(n, row))
		return false;
	    for (Node c : entry(n))
		if (same(n, c))
		{
		    if (_data.containsKey(new OID(c.oid).append(row)))
			return false;
		    status |= "RowStatus".equals(c.tc);
		}
	    for (Iterator<?> i = req.getRequest().iterator(); status && i.hasNext(); )
	    {
		VariableBinding vb = ((SubRequest<?>)i.next()).getVariableBinding();
		Node c = object(vb.getOid());
		if (c != null && "RowStatus".equals(c.tc) && same(n, c) && vb.getOid().getSuffix(c.oid).equals(row) && (creates(c, vb.getVariable()) || vb.getVariable().toInt() == RowStatus.active))
		    return false;
	    }
	    return status;
	}

	/** Whether the value is the choice named invalid of a column of a table without RowStatus: a switch removes the row. */
	boolean invalidates(Node n, Variable v)
	{
	    return n.invalid != null && n.invalid.equals(v.toString()) && rowStatus(n) == null;
	}

	static boolean creates(Node n, Variable v)
	{
	    return "RowStatus".equals(n.tc) && (v.toInt() == RowStatus.createAndGo || v.toInt() == RowStatus.createAndWait);
	}

	static boolean inRange(Node n, long value)
	{
	    return n.hi == 0 || value >= n.lo && value <= n.hi;
	}

	/** Whether the number index columns of a row hold values inside their ranges. */
	static boolean inRange(Map<Node, Variable> index)
	{
	    if (index != null)
		for (Map.Entry<Node, Variable> e : index.entrySet())
		    if (e.getKey().type != SnmpVar.IPADDRESS && e.getKey().type != SnmpVar.STRING && e.getKey().type != SnmpVar.OBJID && !inRange(e.getKey(), e.getValue().toLong()))
			return false;
	    return true;
	}

	public void commit(SubRequest<?> req)
	{
	    OID oid = req.getVariableBinding().getOid();
	    Variable v = req.getVariableBinding().getVariable(), sent = v;
	    Node n = object(oid);
	    req.setUndoValue(_data.get(oid));
	    boolean removed = "RowStatus".equals(n.tc) && (v.toInt() == RowStatus.destroy || v.toInt() == RowStatus.notInService && _valid.remove(oid)) || invalidates(n, v);
	    if (removed)
	    {
		OID row = oid.getSuffix(n.oid);
		OID entry = new OID(n.oid.getValue(), 0, n.oid.size() - 1);
		for (OID o : _data.subMap(entry, entry.nextPeer()).keySet().toArray(new OID[0]))
		    if (o.size() == n.oid.size() + row.size() && o.rightMostCompare(row.size(), row) == 0 && same(n, object(o)))
			_data.remove(o);
		for (Map.Entry<String, String> c : _indexOf.entrySet())
		    if (c.getValue().equals(_indexOf.get(n.name)))
			_data.remove(new OID(_names.get(c.getKey()).oid).append(row));
	    }
	    else
	    {
		boolean made = !scalar(n, oid.getSuffix(n.oid)) && !rows(n).contains(oid.getSuffix(n.oid));
		if (_indexOf.containsKey(n.name))
		    createRow(_indexOf.get(n.name), oid.getSuffix(n.oid));
		else if (made)
		    newRow(n, oid.getSuffix(n.oid));
		if (creates(n, v) || made)
		    indexColumns(n, oid.getSuffix(n.oid), creates(n, v));
		if ("RowStatus".equals(n.tc) && v.toInt() == RowStatus.active && made)
		    _valid.add(oid);
		if (creates(n, v))
		{
		    v = new Integer32(v.toInt() == RowStatus.createAndGo ? RowStatus.active : RowStatus.notInService);
		    _made.add(oid);
		    if (_fill.containsKey(n.name))
			fill(n, oid.getSuffix(n.oid), _fill.get(n.name));
		}
		_data.put(oid, v);
		_rate.remove(oid);
	    }
	    for (String[] on : _on)
		if (on[0].equals(n.name) && (on[1].equals("*") || on[1].equals(v.toString()) || on[1].equals(sent.toString()))
		    && (removed || !on[3].matches("-\\*?") || !"RowStatus".equals(n.tc)))
		{
		    Node result = _names.get(on[2].split("\\.")[0]);
		    OID o = new OID(result.oid);
		    o.append(on[2].contains(".") ? new OID(on[2].substring(on[2].indexOf('.') + 1)) : oid.getSuffix(n.oid));
		    if (on[3].equals("-"))
			_data.remove(o);
		    else if (on[3].equals("-*"))
			_data.subMap(o, o.nextPeer()).clear();
		    else if (on[3].matches("[+-]bit\\d*"))
			_data.put(o, bit(_data.get(o), v.toInt() + (on[3].length() > 4 ? Integer.parseInt(on[3].substring(4)) : 0), on[3].startsWith("+")));
		    else if (on[3].equals("="))
			_data.put(o, v);
		    else if (on[3].startsWith("index+"))
			_data.put(o, parse(result.type, Long.toString(oid.last() + Long.parseLong(on[3].substring(6)))));
		    else if (on[3].startsWith("+"))
		    {
			byte[] b = _data.get(o) instanceof OctetString ? ((OctetString)_data.get(o)).getValue() : new byte[0];
			_data.put(o, new OctetString(new String(b) + (b.length > 0 ? "\0" : "") + on[3].substring(1) + (on[1].equals("*") ? " " + v : "")));
		    }
		    else
		    {
			if (on.length > 4)
			    _rate.put(o, Long.parseLong(on[4].substring(1)));
			_data.put(o, since(parse(result.type, on[3]), _rate.get(o)));
		    }
		}
	    for (String[] p : _pending)
		if (p[0].equals(n.name) && (p[1].equals("*") || p[1].equals(v.toString())))
		    pending(p);
	    _rows.clear();
	    req.getStatus().setPhaseComplete(true);
	}

	/** The value to store for a counter growing at rate a second to read v now: get() adds the growth since the start. */
	Variable since(Variable v, Long rate)
	{
	    long back = rate == null ? 0 : rate * ((System.currentTimeMillis() - _start) / 1000);
	    return v instanceof Counter64 ? new Counter64(v.toLong() - back) : v instanceof Counter32 ? new Counter32(v.toLong() - back & 0xFFFFFFFFL) : v;
	}

	/** The bitmap with bit n (1 the highest bit of the first byte) set or cleared, longer where it must be. */
	static OctetString bit(Variable map, int n, boolean set)
	{
	    byte[] b = map instanceof OctetString ? ((OctetString)map).getValue() : new byte[0];
	    b = Arrays.copyOf(b, Math.max(b.length, (n + 7) / 8));
	    if (n > 0)
		b[(n - 1) / 8] = (byte)(set ? b[(n - 1) / 8] | 0x80 >> (n - 1) % 8 : b[(n - 1) / 8] & ~(0x80 >> (n - 1) % 8));
	    return new OctetString(b);
	}

	/**
	 * A pending-rule: the values of names with mark that differ from their twins' or have none, and the twins' values
	 * that have no value with mark (a deleted row), listed in the string table ("-" for the value missing), or copied
	 * into the twins and the twins' values without one removed.
	 */
	void pending(String[] p)
	{
	    List<String> lines = new ArrayList<String>();
	    for (Map.Entry<OID, Variable> e : _data.entrySet())
	    {
		Node n = object(e.getKey());
		Node twin = n != null && n.name.contains(p[2]) ? _names.get(n.name.replace(p[2], p[3])) : null;
		if (twin == null)
		{
		    // a value in use (twin mark) whose pending twin is gone: a deleted row, gone too once applied
		    Node pend = n != null && n.name.contains(p[3]) ? _names.get(n.name.replace(p[3], p[2])) : null;
		    OID o = pend == null ? null : new OID(pend.oid).append(e.getKey().getSuffix(n.oid));
		    if (o == null || _data.containsKey(o))
			continue;
		    if (p.length > 4)
			lines.add(pend.name + "." + e.getKey().getSuffix(n.oid) + ": " + e.getValue() + " -> -\n");
		    else
			_data.remove(e.getKey());
		    continue;
		}
		OID row = e.getKey().getSuffix(n.oid), t = new OID(twin.oid);
		t.append(row);
		Variable cur = _data.get(t);
		if (e.getValue().equals(cur))
		    continue;
		if (p.length > 4)
		    lines.add(n.name + "." + row + ": " + (cur == null ? "-" : cur) + " -> " + e.getValue() + "\n");
		else
		    _data.put(t, e.getValue());
	    }
	    if (p.length > 4)
	    {
		OID table = _names.get(p[4]).oid, size = new OID(_names.get(p[5]).oid);
		_data.subMap(table, table.nextPeer()).clear();
		for (int i = 0; i < lines.size(); i++)
		    _data.put(new OID(table).append(i + 1), new OctetString(lines.get(i)));
		_data.put(size.append(0), new Integer32(lines.size()));
	    }
	}

	/** A row's index columns (numbers, IP and MAC addresses, texts, OIDs, as index() orders them) read as its instance says, as an agent shows them. */
	void indexColumns(Node n, OID row, boolean created)
	{
	    Map<Node, Variable> index = index(n, row, created);
	    if (index != null)
		for (Map.Entry<Node, Variable> e : index.entrySet())
		{
		    OID o = new OID(e.getKey().oid);
		    o.append(row);
		    _data.putIfAbsent(o, e.getValue());
		}
	}

	/**
	 * The index columns of a column's row with the values its instance gives them; null unless they
	 * are numbers, IP addresses, MAC addresses, texts and OIDs an agent shows. A MIB source may flag the
	 * index columns of several tables in one entry: the column's own table's (same()) are those that
	 * hold a value on a row the column has (all of its table's where it has none), in OID order or,
	 * where that misreads such a row (allocated OIDs follow the names), the first order that reads
	 * it. For a row that RowStatus creates, the first ones that the instance fills, from the first
	 * one from which it fills them.
	 */
	Map<Node, Variable> index(Node n, OID row, boolean created)
	{
	    OID held = null;
	    List<Node> index = new ArrayList<Node>(), own = new ArrayList<Node>();
	    for (Node c : entry(n))
		if (c.index && same(n, c))
		    index.add(c);
	    for (Node c : index)
		for (OID o : _data.subMap(n.oid, n.oid.nextPeer()).keySet())
		    if (_data.containsKey(new OID(c.oid).append(o.getSuffix(n.oid))))
		    {
			own.add(c);
			held = o.getSuffix(n.oid);
			break;
		    }
	    if (!own.isEmpty())
		index = own;
	    index.sort((a, b) -> a.oid.compareTo(b.oid));
	    if (held != null)
		order(index, 0, held);
	    for (int from = 0; from == 0 || created && from < index.size(); from++)
	    {
		Map<Node, Variable> values = index(index.subList(from, index.size()), row, created);
		if (values != null)
		    return values;
	    }
	    return null;
	}

	/** Whether an order of the index columns from k on (tried from the one given) reads a held row; they are left in it, else as given. */
	boolean order(List<Node> index, int k, OID held)
	{
	    if (k == index.size())
		return reads(index, held);
	    for (int i = k; i < index.size(); i++)
	    {
		Collections.swap(index, k, i);
		if (order(index, k + 1, held))
		    return true;
		Collections.swap(index, k, i);
	    }
	    return false;
	}

	/** Whether the index columns, in this order, read a row's instance as the values the row holds. */
	boolean reads(List<Node> index, OID row)
	{
	    Map<Node, Variable> values = index(index, row, false);
	    if (values == null)
		return false;
	    for (Map.Entry<Node, Variable> e : values.entrySet())
	    {
		Variable v = _data.get(new OID(e.getKey().oid).append(row));
		if (v != null && !v.equals(e.getValue()))
		    return false;
	    }
	    return true;
	}

	static Map<Node, Variable> index(List<Node> index, OID row, boolean created)
	{
	    Map<Node, Variable> values = new LinkedHashMap<Node, Variable>();
	    int at = 0;
	    for (Node c : index)
	    {
		int len = arcs(c), from = at;
		boolean text = c.type == SnmpVar.STRING && len == 1 && !c.access.equals("na"), oid = c.type == SnmpVar.OBJID && !c.access.equals("na");
		if (created && at == row.size())
		    break;
		if (text || oid)
		{
		    // a text an agent shows: its length and bytes (always before an OID), or (no length) the bytes the columns
		    // after it leave; an OID the arcs they leave
		    boolean prefixed = false;
		    len = row.size() - at;
		    for (Node d : index.subList(index.indexOf(c) + 1, index.size()))
		    {
			len -= arcs(d);
			prefixed |= d.type == SnmpVar.OBJID;
		    }
		    from = text && (prefixed || len > 0 && row.get(at) == len - 1) ? at + 1 : at;
		    if (text && prefixed && at < row.size())
			len = row.get(at) + 1;
		}
		if (c.type != SnmpVar.INTEGER && c.type != SnmpVar.IPADDRESS && c.type != SnmpVar.GAUGE && c.type != SnmpVar.UINTEGER32 && len != 6 && !text && !oid || len < 1 || at + len > row.size() || oid && row.get(at) > 2)
		    return null;
		for (int i = at; len > 1 && !oid && i < at + len; i++)
		    if (row.get(i) > 255)
			return null;
		if (c.type == SnmpVar.INTEGER && row.getUnsigned(at) > Integer.MAX_VALUE)
		    return null;
		values.put(c, oid ? new OID(row.getValue(), at, len) : len == 6 || text ? new OctetString(new OID(row.getValue(), from, at + len - from).toByteArray()) : parse(c.type, new OID(row.getValue(), at, len).toString()));
		at += len;
	    }
	    return at == row.size() ? values : null;
	}

	/**
	 * The row of a table-rule, made when its index column has no value: the row number (or, where the
	 * instance fills them, the instance's arcs in the rule's index column and its listed index columns),
	 * the columns' defaults and blanks (a port set no ports, of its width()).
	 */
	void createRow(String index, OID row)
	{
	    OID o = new OID(_names.get(index).oid);
	    o.append(row);
	    if (_data.containsKey(o))
		return;
	    List<Node> keys = new ArrayList<Node>(Collections.singletonList(_names.get(index)));
	    for (String c : _columns.get(index))
		if (_names.get(c).index)
		    keys.add(_names.get(c));
	    Map<Node, Variable> given = index(keys, row, false);
	    _data.put(o, given != null ? given.get(keys.get(0)) : new Integer32(row.last()));
	    for (String c : _columns.get(index))
	    {
		Node col = _names.get(c);
		o = new OID(col.oid);
		o.append(row);
		if (!_data.containsKey(o))
		    _data.put(o, given != null && given.containsKey(col) ? given.get(col)
			: zero(col, "PortSet".equals(col.tc) ? width(col) : 0, col.def));
	    }
	}

	/**
	 * The row that a SET to a column of a table without RowStatus and table-rule creates, as the switch does, where
	 * no column of its table holds a value on it: its index column reads the instance, the other columns their
	 * defaults or empty. Where a MIB source puts several tables in one entry, a column's table is that of key(),
	 * less the columns a table-rule names.
	 */
	void newRow(Node n, OID row)
	{
	    OID entry = new OID(n.oid.getValue(), 0, n.oid.size() - 1);
	    List<Node> columns = new ArrayList<Node>(), index = new ArrayList<Node>();
	    for (Node c : _names.values())
		if (c.oid.size() == n.oid.size() && c.oid.startsWith(entry) && c.type != 0)
		{
		    if ("RowStatus".equals(c.tc))
			return;
		    columns.add(c);
		    if (c.index)
			index.add(c);
		}
	    Node key = key(n, index);
	    Map<Node, Variable> given = key == null ? null : index(Collections.singletonList(key), row, false);
	    columns.removeIf(c -> key(c, index) != key || _indexOf.containsKey(c.name));
	    for (Node c : columns)
		if (given == null || _data.containsKey(new OID(c.oid).append(row)))
		    return;
	    for (Node c : columns)
		_data.put(new OID(c.oid).append(row), c == key ? given.get(key) : zero(c, width(c), c.def));
	}

	/** A column's value where nothing is set: a string of that many zero bytes, 0.0.0.0, or the number. */
	static Variable zero(Node c, int bytes, String number)
	{
	    return c.type == SnmpVar.STRING ? new OctetString(new byte[bytes]) : c.type == SnmpVar.IPADDRESS ? new IpAddress("0.0.0.0") : parse(c.type, number);
	}

	/** The arcs a number, IP address or MAC address index column takes in an instance. */
	static int arcs(Node c)
	{
	    return c.type == SnmpVar.IPADDRESS ? 4 : "MacAddress".equals(c.tc) ? 6 : 1;
	}

	/**
	 * The length of a column's octet strings in the rows the switch holds (a port set's bytes, else its entry's other
	 * port sets', else the commonest of the switch's port sets'), a text's none.
	 */
	int width(Node c)
	{
	    Map.Entry<OID, Variable> e = DISPLAY.equals(c.tc) ? null : _data.ceilingEntry(c.oid);
	    if (e != null && e.getKey().startsWith(c.oid) && e.getValue() instanceof OctetString)
		return ((OctetString)e.getValue()).length();
	    for (Node d : "PortSet".equals(c.tc) ? entry(c) : Collections.<Node>emptyList())
		if ("PortSet".equals(d.tc) && (e = _data.ceilingEntry(d.oid)) != null && e.getKey().startsWith(d.oid) && e.getValue() instanceof OctetString)
		    return ((OctetString)e.getValue()).length();
	    Map<Integer, Integer> widths = new HashMap<Integer, Integer>();
	    for (Node d : "PortSet".equals(c.tc) ? _sorted.values() : Collections.<Node>emptyList())
		for (Variable v : "PortSet".equals(d.tc) ? _data.subMap(d.oid, d.oid.nextPeer()).values() : Collections.<Variable>emptyList())
		    widths.merge(((OctetString)v).length(), 1, Integer::sum);
	    return widths.isEmpty() ? 0 : Collections.max(widths.entrySet(), Map.Entry.comparingByValue()).getKey();
	}

	/** A column's index column: its entry's only one, else the one whose name, less Index or Indx, is the longest run of whole words that starts its name. */
	static Node key(Node n, List<Node> index)
	{
	    Node key = index.size() == 1 ? index.get(0) : null;
	    int longest = -1;
	    for (Node c : index)
	    {
		String stem = c.name.replaceFirst("Inde?x$", "");
		if (n.name.startsWith(stem) && stem.length() > longest && (n.name.length() == stem.length() || Character.isUpperCase(n.name.charAt(stem.length()))))
		{
		    key = c;
		    longest = stem.length();
		}
	    }
	    return key;
	}

	/** The objects of a column's entry (its parent arc), in OID order. */
	List<Node> entry(Node n)
	{
	    return _entries.computeIfAbsent(new OID(n.oid.getValue(), 0, n.oid.size() - 1), entry -> {
		List<Node> l = new ArrayList<Node>();
		for (Node c : _names.values())
		    if (c.type != 0 && c.oid.size() == n.oid.size() && c.oid.startsWith(entry))
			l.add(c);
		l.sort((a, b) -> a.oid.compareTo(b.oid));
		return l;
	    });
	}

	/**
	 * A column's table, as a name its entry's columns share: an IETF module's entry is one table; a vendor source may
	 * put several on one arc, where it is the longest stem (the name less RowStatus, Status, Index or Indx) of a
	 * RowStatus column or another index column named so that starts the column's name in whole words (an index
	 * column named otherwise, as rcIpPrefixListPrefix, names no table), else an index column's own, else a RowStatus
	 * column's stem that starts it at all (rc2kAtm1483ElanrcStgTaggedBpduVlanId), else the longest
	 * name of another object that starts it in whole words; null where none does.
	 */
	String table(Node c)
	{
	    return _tables.computeIfAbsent(c, k -> {
		if (!c.oid.startsWith(ENTERPRISES))
		    return Optional.of("");
		String defined = null, own = null, part = null, prefix = null;
		for (Node d : entry(c))
		{
		    boolean defines = "RowStatus".equals(d.tc) || d.index && d.name.matches(".*Inde?x");
		    String stem = defines ? d.name.replaceFirst("(Row)?Status$|Inde?x$", "") : d.name;
		    if (!starts(stem, c.name))
		    {
			prefix = "RowStatus".equals(d.tc) && c.name.startsWith(stem) ? stem : prefix;
			continue;
		    }
		    if (d == c && d.index)
			own = stem;
		    else if (defines && (defined == null || stem.length() > defined.length()))
			defined = stem;
		    else if (!defines && (part == null || stem.length() > part.length()))
			part = stem;
		}
		return Optional.ofNullable(defined != null ? defined : own != null ? own : prefix != null ? prefix : part);
	    }).orElse(null);
	}

	/** Whether a name starts with stem in whole words. */
	static boolean starts(String stem, String name)
	{
	    return !stem.isEmpty() && name.startsWith(stem) && (name.length() == stem.length() || Character.isUpperCase(name.charAt(stem.length())));
	}

	/** Whether two columns of an entry are of one table: table() names it, or one table-rule lists both. */
	boolean same(Node a, Node b)
	{
	    String t = table(a);
	    return t != null && t.equals(table(b)) || _indexOf.containsKey(a.name) && _indexOf.get(a.name).equals(_indexOf.get(b.name));
	}

	/**
	 * A created row gets, as a real agent's defaults, each column of its table the template row has, and each port set
	 * it has whose name misleads (rows() gives its table none): its default, a text empty, a port set no ports, but the
	 * text the template's instance ends with (a user's name) the created row's instance's.
	 */
	void fill(Node n, OID row, OID template)
	{
	    OID entry = new OID(n.oid.getValue(), 0, n.oid.size() - 1);
	    for (Map.Entry<OID, Variable> e : _data.subMap(entry, entry.nextPeer()).entrySet().toArray(new Map.Entry[0]))
		if (e.getKey().size() == n.oid.size() + template.size() && e.getKey().rightMostCompare(template.size(), template) == 0
		    && (same(n, object(e.getKey())) || "PortSet".equals(object(e.getKey()).tc) && rows(object(e.getKey())).isEmpty()))
		{
		    OID o = new OID(e.getKey().getValue(), 0, n.oid.size());
		    o.append(row);
		    Variable v = e.getValue();
		    OID text = v instanceof OctetString && ((OctetString)v).length() > 0 ? ((OctetString)v).toSubIndex(false) : new OID();
		    int at = template.size() - text.size();
		    boolean named = text.size() > 0 && at >= 0 && template.rightMostCompare(text.size(), text) == 0 && row.size() > at && row.get(at) == row.size() - at - 1;
		    if (!_data.containsKey(o))
			_data.put(o, named ? new OctetString(new OID(row.getValue(), at + 1, row.size() - at - 1).toByteArray())
			    : v instanceof OctetString ? new OctetString(new byte[DISPLAY.equals(object(o).tc) ? 0 : ((OctetString)v).length()])
			    : v instanceof IpAddress ? new IpAddress("0.0.0.0") : parse(v.getSyntax(), object(o).def));
		}
	}

	public void undo(SubRequest<?> req)
	{
	    Variable old = (Variable)req.getUndoValue();
	    if (old != null)
		_data.put(req.getVariableBinding().getOid(), old);
	    else
		_data.remove(req.getVariableBinding().getOid());
	    _rows.clear();
	    req.getStatus().setPhaseComplete(true);
	}

	public void cleanup(SubRequest<?> req)
	{
	    req.completed();
	}

	/* --- communities: public reads, private and secret also write; "community@vlan" (a Passport's
	   per-VLAN bridge community) is its community; the SNMPv3 user (USM checks it) reads and writes --- */

	public CoexistenceInfo[] getCoexistenceInfo(OctetString community)
	{
	    if (!READERS.contains(community.toString().replaceFirst("@\\d+$", "")))
		return null;
	    CoexistenceInfo info = new CoexistenceInfo(community, _engineId, new OctetString());
	    info.setMaxMessageSize(9000);
	    return new CoexistenceInfo[] { info };
	}

	public OctetString getCommunity(OctetString securityName, OctetString contextEngineId, OctetString contextName)
	{
	    return securityName;
	}

	public boolean passesFilter(Address address, CoexistenceInfo info)
	{
	    return true;
	}

	public int isAccessAllowed(OctetString context, OctetString securityName, int model, int level, int viewType, OID oid)
	{
	    return getViewName(context, securityName, model, level, viewType) != null ? VACM_OK : VACM_NOT_IN_VIEW;
	}

	public int isAccessAllowed(OctetString viewName, OID oid)
	{
	    return VACM_OK;
	}

	public OctetString getViewName(OctetString context, OctetString securityName, int model, int level, int viewType)
	{
	    return viewType != VIEW_WRITE || model == SecurityModel.SECURITY_MODEL_USM || WRITERS.contains(securityName.toString().replaceFirst("@\\d+$", "")) ? new OctetString("all") : null;
	}

	/* --- traps and syslog, sent from the switch's address --- */

	/** trap switch name [v1] [ifIndex | var.instance ...]; linkUp/linkDown with an ifIndex also set ifOperStatus. */
	void trap(String[] t, boolean running) throws IOException
	{
	    Node trap = _names.get(t[2]);
	    if (trap == null)
		throw new IllegalArgumentException("not in the MIB: " + t[2]);
	    boolean v1 = Arrays.asList(t).contains("v1");
	    List<VariableBinding> vbs = new ArrayList<VariableBinding>();
	    for (int i = 3; i < t.length; i++)
	    {
		if (t[i].equals("v1"))
		    continue;
		if (!t[i].matches("\\d+"))
		{
		    String[] arcs = t[i].split("\\.", 2);
		    if (!_names.containsKey(arcs[0]))
			throw new IllegalArgumentException("not in the MIB: " + arcs[0]);
		    OID o = new OID(_names.get(arcs[0]).oid);
		    o.append(arcs.length > 1 ? arcs[1] : "0");
		    Variable v = get(o);
		    vbs.add(new VariableBinding(o, v != null ? v : new Null()));
		    continue;
		}
		if (t[2].equals("linkUp") || t[2].equals("linkDown"))
		    _data.put(new OID("1.3.6.1.2.1.2.2.1.8." + t[i]), new Integer32(t[2].equals("linkUp") ? 1 : 2));
		for (String col : new String[] { "1", "7", "8" })
		{
		    OID o = new OID("1.3.6.1.2.1.2.2.1." + col + "." + t[i]);
		    Variable v = get(o);
		    vbs.add(new VariableBinding(o, col.equals("1") ? new Integer32(Integer.parseInt(t[i])) : v != null ? v : new Integer32(1)));
		}
	    }
	    PDU pdu;
	    if (v1)
	    {
		PDUv1 p = new PDUv1();
		p.setType(PDU.V1TRAP);
		int[] arcs = trap.oid.getValue();
		if (trap.oid.startsWith(new OID("1.3.6.1.6.3.1.1.5")))
		{
		    p.setEnterprise((OID)get(new OID("1.3.6.1.2.1.1.2.0")));
		    p.setGenericTrap(arcs[arcs.length - 1] - 1);
		}
		else
		{
		    p.setEnterprise(new OID(arcs, 0, arcs.length - (arcs[arcs.length - 2] == 0 ? 2 : 1)));
		    p.setGenericTrap(PDUv1.ENTERPRISE_SPECIFIC);
		    p.setSpecificTrap(arcs[arcs.length - 1]);
		}
		p.setAgentAddress(new IpAddress(_address));
		p.setTimestamp((System.currentTimeMillis() - _start) / 10);
		pdu = p;
	    }
	    else
	    {
		pdu = new PDU();
		pdu.setType(PDU.TRAP);
		pdu.add(new VariableBinding(SYS_UP_TIME, get(SYS_UP_TIME)));
		pdu.add(new VariableBinding(SNMP_TRAP_OID, trap.oid));
	    }
	    pdu.addAll(vbs);
	    CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>(
		new UdpAddress(MANAGER + "/" + Integer.getInteger("trap.port", 162)), new OctetString("public"));
	    target.setVersion(v1 ? SnmpConstants.version1 : SnmpConstants.version2c);
	    Snmp snmp = running ? _snmp : new Snmp(new DefaultUdpTransportMapping(new UdpAddress(_address + "/0")));
	    snmp.send(pdu, target);
	    if (!running)
		snmp.close();
	}

	void syslog(String text) throws IOException
	{
	    DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(_address), 0));
	    byte[] b = text.getBytes("ISO-8859-1");
	    socket.send(new DatagramPacket(b, b.length, InetAddress.getByName(MANAGER), Integer.getInteger("syslog.port", 514)));
	    socket.close();
	}
    }
}
