/*
 * Groups enabled topology nodes into device families keyed by family name, runs inventory
 * collection over them, and saves or restores them. getDeviceFamilies builds the sorted map on
 * first use and caches it until clearDeviceFamilies. discover, saveCsvData and saveData work from
 * that map, and loadData fills or merges into it from a stream in saveData's layout.
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.osm.StringComparator;
import com.ixrolio.fswitch.tm.Node;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ImDiscover {
    protected InventoryMgr _im;    // inventory manager's main frame

    protected Map _deviceFamilies = null;

    /**
     * saveData writes this right after the manager name, and loadData rejects a stream whose
     * version differs.
     */
    static int VERSION = 1;

    public ImDiscover( InventoryMgr im ) {
        _im = im;
    }

    public void clearDeviceFamilies() {
        _deviceFamilies = null;
    }

    /**
     * Builds the family map first if needed, then each family's inventory in the map's key order,
     * and only then records the load time.
     */
    public void discover() {
        Iterator it = getDeviceFamilies().entrySet().iterator();
        Map.Entry me;
        while( it.hasNext() ) {
            me = ( Map.Entry ) it.next();
            ( ( DeviceFamily ) me.getValue() ).buildInventory();
        }
        _im.setLastLoadTime();
    }

    public Map getDeviceFamilies() {
        if( _deviceFamilies != null )
            return _deviceFamilies;

        // Disabled nodes and nodes of none of the three kinds are left out, so a family key exists
        // only once it has at least one device.
        _deviceFamilies = new TreeMap( new StringComparator() );
        Node[] nodes = Node.getNodes();
        String family = null;;
        for( int i = 0; i < nodes.length; ++i )  {
            if( !nodes[i].isEnabled() )
                continue;
            if( nodes[i].isAccelar8K() ) {
                family = "Passport 8000";
            } else if( nodes[i].isAccelar1K() ) {
                family = "Passport 1000";
            } else if( nodes[i].isBayStack() ) {
                family = "BayStack";
            } else {
                continue;
            }
            DeviceFamily df = null;
            if( _deviceFamilies.containsKey( family ) ) {
                df = ( DeviceFamily ) _deviceFamilies.get( family );
            } else {
                df = new DeviceFamily( _im, family );
                _deviceFamilies.put( family, df );
            }
            df.addDevice( nodes[i] );
        }
        return _deviceFamilies;
    }

    /**
     * With clearOldData false, families from the stream merge into the existing map, adding
     * devices to families of the same name. The map is reset before the header check, so a
     * rejected stream with clearOldData true leaves no families. Each family is read as a name
     * followed by a Map whose values are Devices.
     */
    public void loadData( ObjectInputStream in, boolean clearOldData )
        throws IOException, ClassNotFoundException, Exception
    {

        if( clearOldData || _deviceFamilies == null )
            _deviceFamilies = new TreeMap( new StringComparator() );
        String str = ( String ) in.readObject();
        int ver = in.readInt();
        if( str.compareTo( InventoryMgr.getMgrName() ) != 0 || ver != VERSION )
            throw new Exception();
        int nFamily = in.readInt();
        DeviceFamily df;
        String family = "";
        Map map;
        for( int i = 0; i < nFamily; ++i ) {
            family =  ( String ) in.readObject();
            if( _deviceFamilies.containsKey( family ) )
                df = ( DeviceFamily ) _deviceFamilies.get( family );
            else {
                df = new DeviceFamily( _im, family );
                _deviceFamilies.put( family, df );
            }
            map = ( Map ) in.readObject();
            Iterator it = map.entrySet().iterator();
            Map.Entry me;
            while( it.hasNext() ) {
                me = ( Map.Entry ) it.next();
                df.addDevice( ( Device ) me.getValue() );
            }
        }
    }
    
    /**
     * Does not trigger discovery: with no family map it writes only the notice line.
     */
    public void saveCsvData( PrintWriter out ) throws IOException, Exception {
        if( _deviceFamilies == null ) {
            out.println( "No inventory entry found." );
            return;
        }

        Iterator it = _deviceFamilies.entrySet().iterator();
        DeviceFamily df;
        while( it.hasNext() ) {
            df = ( DeviceFamily ) ( ( Map.Entry ) it.next() ).getValue();
            df.SaveCsvDeviceData( out );
        }
    }

    public void saveData( ObjectOutputStream out ) throws IOException {
        out.writeObject( InventoryMgr.getMgrName() );
        out.writeInt( VERSION );
        // A count of 0 lets loadData read back a valid, empty stream.
        if( _deviceFamilies == null ) {
            out.writeInt( 0 );
            return;
        }
        Set s = _deviceFamilies.entrySet();
        out.writeInt( s.size() );
        Iterator it = s.iterator();
        while( it.hasNext() )
            ( ( DeviceFamily ) ( ( Map.Entry ) it.next() ).getValue() ).SaveDeviceFamily( out );
    }
}
