/*
 * Dispatches incoming RMI calls to a DMEngine: it resolves which operation is wanted from the
 * operation number or method hash, reads the single DMIf2 argument from the call, runs executeTask
 * on the server, then opens an empty normal result.
 */
package com.ixrolio.fswitch.dm;

import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class DMEngine_Skel implements Skeleton
    {
    private static final Operation[] operations = {
	new Operation("void executeTask(com.ixrolio.fswitch.dm.DMIf2)")
    };
    
    private static final long interfaceHash = -4160994850612940062L;
    
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// A negative opnum means the caller named the method by its hash; only the one known hash maps
	// to operation 0.
	if (opnum < 0) {
	    if (hash == 4838258047353809974L) {
		opnum = 0;
	    } else {
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // A non-negative opnum is accepted only when the interface hash matches.
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}
	
	com.ixrolio.fswitch.dm.DMEngine server = (com.ixrolio.fswitch.dm.DMEngine) obj;
	switch (opnum) {
	case 0:
	{
	    com.ixrolio.fswitch.dm.DMIf2 dmIf2;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		dmIf2 =
		    (com.ixrolio.fswitch.dm.DMIf2) in.readObject();
	    }  catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }  catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		// Released in finally, so the input is freed whether unmarshalling succeeds or fails.
		call.releaseInputStream();
	    }
	    server.executeTask(dmIf2);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	default:
	    throw new UnmarshalException("invalid method number");
	}
    }
    
    public Operation[] getOperations()
    {
	// Cloning keeps callers from altering the shared static array.
	return operations.clone();
    }
}
