/*
 * Remote interface for submitting serializable tasks for execution via RMI.
 */
package com.ixrolio.fswitch.dm;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface DMIf extends Remote
{
   void executeTask(DMIf2 task) throws RemoteException;
}
