/*
 * Prints the LinkEnd values of a Hashtable to standard output in ascending order of their toString
 * text, sorting them with Sort.quickSort through the SortIf methods below.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.SortIf;

import java.util.Enumeration;
import java.util.Hashtable;

class Sorter implements SortIf
{
    LinkEnd[] _data;
    
    // Prints the link ends of the table sorted by their text
    public Sorter(Hashtable hash) {
        _data = new LinkEnd[hash.size()];
        int i = 0;
        Enumeration e = hash.elements();
        while (e.hasMoreElements()) {
            _data[i++] = (LinkEnd)e.nextElement();
        }
        Sort.quickSort(this, 0, _data.length-1);

        for (i = 0; i < _data.length; i++) {
            System.out.println(_data[i]);
        }
        // The array is dropped after printing, so elementAt and swap work only while the
        // constructor is sorting.
        _data = null;
    }

    public final Object elementAt(int i) { return _data[i]; }
    
    public boolean lt(Object a, Object b) {
        return a.toString().compareTo(b.toString()) < 0;
    }
    
    public void swap(int i, int j) {
        LinkEnd a = _data[i];
        _data[i] = _data[j];
        _data[j] = a;
    }
}
