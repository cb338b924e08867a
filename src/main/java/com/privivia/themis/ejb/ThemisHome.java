/*
 * Remote home: a client calls create to obtain a Themis reference.
 */
package com.privivia.themis.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ThemisHome extends EJBHome {
	public Themis create()
		throws CreateException, RemoteException;
}
