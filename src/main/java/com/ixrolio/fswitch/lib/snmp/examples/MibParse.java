package com.ixrolio.fswitch.lib.snmp.examples;

import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.MibTC;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Compiles the text form of a MIB into the binary .dat file that MibNode.load and DMMibNode read.
 * <p>
 * The text form is the one MibNode.toOutString and MibTC.toOutString write, one item a line:
 * <pre>
 * T label type size [enumLabel enumValue]...
 * N name .oid type ro|rw|wo|na|rc t|f lo hi default [tcLabel | - [enumLabel enumValue]...]
 * </pre>
 * A textual convention lists its enums as label and value pairs, like a node. Blank lines and
 * lines starting with '#' are skipped. A later line for a name replaces the earlier one. A
 * malformed line is reported with its line number and ends the program with exit status 1.
 */
public class MibParse
{
    static ResourceBundle _resources =
       ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");

    static final String[] ACCESS = { "ro", "rw", "wo", "na", "rc" };

    /* textual conventions by label, in file order */
    LinkedHashMap _tcs = new LinkedHashMap();

    /* node lines by name, in file order; each value is an Object[] of the parsed fields */
    LinkedHashMap _nodes = new LinkedHashMap();

    int _line;

    public static void main(String[] args)
    {
	if (args.length != 2)
	{
	    System.err.println(_resources.getString("MibParse 1"));
	    System.exit(1);
	}
	MibParse parse = new MibParse();
	try
	{
	    parse.read(args[0]);
	}
	catch (IOException e)
	{
	    System.err.println(_resources.getString("MibParse 8") + args[0]);
	    System.exit(1);
	}
	catch (IllegalArgumentException e)
	{
	    System.err.println(args[0] + _resources.getString("MibParse 11") + parse._line
			       + _resources.getString("MibParse 12") + e.getMessage());
	    System.exit(1);
	}
	try
	{
	    parse.write(args[1]);
	}
	catch (IOException e)
	{
	    System.err.println(_resources.getString("MibParse 9") + args[1]);
	    System.exit(1);
	}
    }

    void read(String fileName) throws IOException
    {
	BufferedReader in = new BufferedReader(new FileReader(fileName));
	try
	{
	    String s;
	    while ((s = in.readLine()) != null)
	    {
		_line++;
		s = s.trim();
		if (s.length() == 0 || s.charAt(0) == '#')
		{
		    continue;
		}
		StringTokenizer st = new StringTokenizer(s);
		String kind = st.nextToken();
		if (kind.equals("T"))
		{
		    parseTC(st);
		}
		else if (kind.equals("N"))
		{
		    parseNode(st);
		}
		else
		{
		    throw new IllegalArgumentException(_resources.getString("MibParse 19") + " " + kind);
		}
	    }
	}
	finally
	{
	    in.close();
	}
    }

    void parseTC(StringTokenizer st)
    {
	String label = next(st);
	byte type = (byte)number(next(st));
	number(next(st)); // size, not stored
	MibEnum[] enums = parseEnums(st);
	_tcs.put(label, new MibTC(label, type, 0, enums));
    }

    void parseNode(StringTokenizer st)
    {
	String name = next(st);
	int[] oid = parseOid(next(st));
	byte type = (byte)number(next(st));
	String access = next(st);
	int acc = 0;
	for (int i = 0; i < ACCESS.length; i++)
	{
	    if (ACCESS[i].equals(access))
	    {
		acc = i + 1;
	    }
	}
	if (acc == 0)
	{
	    throw new IllegalArgumentException(_resources.getString("MibParse 19") + " " + access);
	}
	String index = next(st);
	if (!index.equals("t") && !index.equals("f"))
	{
	    throw new IllegalArgumentException(_resources.getString("MibParse 19") + " " + index);
	}
	long lo = number(next(st));
	long hi = number(next(st));
	long def = number(next(st));
	Object attr = null;
	if (st.hasMoreTokens())
	{
	    String tc = st.nextToken();
	    if (tc.equals("-"))
	    {
		attr = parseEnums(st);
	    }
	    else if (_tcs.get(tc) == null)
	    {
		throw new IllegalArgumentException(_resources.getString("MibParse 19") + " " + tc);
	    }
	    else
	    {
		attr = tc;
		if (st.hasMoreTokens())
		{
		    throw new IllegalArgumentException(_resources.getString("MibParse 19") + " " + st.nextToken());
		}
	    }
	}
	_nodes.remove(name);
	_nodes.put(name, new Object[] { oid, new Byte(type), new Byte((byte)acc),
					new Boolean(index.equals("t")), new long[] { lo, hi, def }, attr });
    }

    MibEnum[] parseEnums(StringTokenizer st)
    {
	Vector v = new Vector();
	while (st.hasMoreTokens())
	{
	    String label = st.nextToken();
	    v.addElement(new MibEnum(label, (int)number(next(st))));
	}
	if (v.size() == 0)
	{
	    return null;
	}
	MibEnum[] enums = new MibEnum[v.size()];
	v.copyInto(enums);
	return enums;
    }

    int[] parseOid(String s)
    {
	StringTokenizer st = new StringTokenizer(s, ".");
	int[] oid = new int[st.countTokens()];
	if (oid.length == 0 || oid.length > 127)
	{
	    throw new IllegalArgumentException(_resources.getString("MibParse 15") + s);
	}
	for (int i = 0; i < oid.length; i++)
	{
	    oid[i] = (int)number(st.nextToken());
	}
	return oid;
    }

    String next(StringTokenizer st)
    {
	if (!st.hasMoreTokens())
	{
	    throw new IllegalArgumentException(_resources.getString("MibParse 19"));
	}
	return st.nextToken();
    }

    long number(String s)
    {
	try
	{
	    return Long.parseLong(s);
	}
	catch (NumberFormatException e)
	{
	    throw new IllegalArgumentException(_resources.getString("MibParse 15") + s);
	}
    }

    /**
     * Writes the format MibNode.read expects. Every oid is stored whole (no prefix) as an int
     * array.
     */
    void write(String fileName) throws IOException
    {
	File file = new File(fileName);
	if (file.getParentFile() != null)
	{
	    file.getParentFile().mkdirs();
	}
	DataOutputStream os = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
	try
	{
	    os.writeByte(MibNode.VERSION);
	    os.writeInt(_tcs.size());
	    for (Iterator i = _tcs.values().iterator(); i.hasNext(); )
	    {
		((MibTC)i.next()).write(os);
	    }
	    os.writeInt(_nodes.size());
	    for (Iterator i = _nodes.keySet().iterator(); i.hasNext(); )
	    {
		String name = (String)i.next();
		Object[] n = (Object[])_nodes.get(name);
		int[] oid = (int[])n[0];
		long[] range = (long[])n[4];
		os.writeUTF(name);
		os.writeByte(MibNode.NO_PREFIX);
		os.writeByte(MibNode.INT_ARRAY);
		os.writeByte(oid.length);
		StringBuffer sb = new StringBuffer();
		for (int j = 0; j < oid.length; j++)
		{
		    os.writeInt(oid[j]);
		    sb.append('.').append(oid[j]);
		}
		os.writeUTF(sb.toString());
		os.writeByte(((Byte)n[1]).byteValue());
		os.writeByte(((Byte)n[2]).byteValue());
		os.writeBoolean(((Boolean)n[3]).booleanValue());
		os.writeLong(range[0]);
		os.writeLong(range[1]);
		os.writeLong(range[2]);
		os.writeInt(0); // no default bytes
		if (n[5] instanceof String)
		{
		    os.writeBoolean(true);
		    os.writeUTF((String)n[5]);
		}
		else
		{
		    os.writeBoolean(false);
		    MibEnum[] enums = (MibEnum[])n[5];
		    os.writeInt(enums == null ? 0 : enums.length);
		    for (int j = 0; enums != null && j < enums.length; j++)
		    {
			enums[j].write(os);
		    }
		}
	    }
	}
	finally
	{
	    os.close();
	}
    }
}
