package com.ixrolio.fswitch.dm;

/** Implementation of DMIf2 that carries the command-line arguments
*    to be handed to a running DMEngine.
*/
public class DM2 implements DMIf2
	{
	String[] _args=null;
	
	public DM2(String[] args)
		{
		_args=args;
		}

	public String[] getArgs() {return _args;}
	}//end
