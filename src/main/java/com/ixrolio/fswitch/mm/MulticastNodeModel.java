package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModelImp;

public class MulticastNodeModel extends DataObjectTableModelImp
{
	// Instance variables

	protected MulticastNode _mcNode;
	/**
	 * Empty unless a subclass sets it. setView uses it as the tab label.
	 */
	protected String _title = "";

	/*
	* Constructor
	*/
	public MulticastNodeModel(MulticastNode mcNode)
	{
		_mcNode = mcNode;
	}

	/*
	* Multicast node being viewed
	*/
	public MulticastNode getMulticastNode()
	{
		return _mcNode;
	}

	/*
	* Title to be used in table view
	*/
	public String getTitle()
	{
		return _title;
	}

}
