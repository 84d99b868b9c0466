package com.ixrolio.fswitch.lib.graph;

/**
 * <p> Model interface for the graph component.
 *<p>
 */
public interface GraphModelIf 
{
	public int		getNodeCount();
	public int		getLinkCount();

	/**
	 * Valid indices run from 0 to the matching count minus 1.
	 */
	public GraphNodeIf	getNodeAt(int nx);
	public GraphLinkIf	getLinkAt(int nx);

	public GraphNodeIf	findNode(Object obj);

	public void			resetGraph(boolean flag);
}
