/*
 * Local home whose create returns a ThemisLocal for in-process callers.
 */
package com.privivia.themis.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ThemisLocalHome extends EJBLocalHome {

	public ThemisLocal create() throws CreateException;

}
