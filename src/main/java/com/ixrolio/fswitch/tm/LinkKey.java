/*
 * Value key for a directed link, built from two address hashes and two interface indexes. equals
 * compares all four fields in order, so the reversed direction gives a different key.
 */
package com.ixrolio.fswitch.tm;

class LinkKey {

    int _addr0;
    int _addr1;
    int _if0;
    int _if1;

    public LinkKey(int a0, int i0, int a1, int i1) {
	_addr0 = a0;
	_addr1 = a1;
	_if0   = i0;
	_if1   = i1;
    }

    public boolean equals(Object o) {
	if ((o instanceof LinkKey) == false) return false;
	LinkKey that = (LinkKey)o;
	return that._addr0 == this._addr0 &&
	       that._addr1 == this._addr1 &&
	       that._if0   == this._if0   &&
	       that._if1   == this._if1;
    }

    public int hashCode() {
	int v = 37 * this._addr0; 
	v += (37 * v + this._addr1);
	v += (37 * v + this._if0);
	v += (37 * v + this._if1);
	return v;
    }
}
