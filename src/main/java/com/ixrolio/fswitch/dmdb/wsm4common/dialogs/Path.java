package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

/**
 * Class used to represent a path.
 */

class Path {
    /**
     * toString returns this as the display text. _index is carried separately.
     */
    String _path;
    int _index;

    public Path(int index, String path) {
	_path = path;
	_index = index;
    }

    public String toString() {
	return _path;
    }

    public int getIndex() {
	return _index;
    }
}
