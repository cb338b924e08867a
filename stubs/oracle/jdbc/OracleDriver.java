package oracle.jdbc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Stands in for the Oracle database's JDBC driver. A URL jdbc:oracle:hsqldb:REST is handed on to
 * HSQLDB as jdbc:hsqldb:REST in Oracle syntax mode (sql.syntax_ora=true). Beyond that it does only
 * what Oracle does otherwise than HSQLDB where the code relies on it:
 * - "sysdate + ?" adds whole days; HSQLDB types that parameter as an interval of seconds, so the
 *   text "sysdate + ?" is rewritten to "sysdate + cast(? as integer)" before HSQLDB prepares it.
 * - executeUpdate of a "{call ...}" statement reports one row; HSQLDB reports 0.
 */
public class OracleDriver implements Driver {

	private static final String PREFIX = "jdbc:oracle:hsqldb:";

	static {
		try {
			DriverManager.registerDriver(new OracleDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		Properties props = new Properties();
		props.putAll(info);
		props.setProperty("sql.syntax_ora", "true");
		Connection con = new org.hsqldb.jdbc.JDBCDriver().connect("jdbc:hsqldb:" + url.substring(PREFIX.length()), props);
		return wrap(Connection.class, con);
	}

	/**
	 * Connections rewrite the SQL they prepare; callable statements report one updated row.
	 */
	private static <T> T wrap(Class<T> type, Object target) {
		return type.cast(Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> {
					if (method.getName().startsWith("prepare") && args[0] instanceof String)
						args[0] = ((String) args[0]).replaceAll("(?i)sysdate\\s*\\+\\s*\\?", "sysdate + cast(? as integer)");
					Object result;
					try {
						result = method.invoke(target, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					if (method.getName().equals("prepareCall"))
						return wrap(CallableStatement.class, result);
					return type == CallableStatement.class && method.getName().equals("executeUpdate") ? 1 : result;
				}));
	}

	/**
	 * Only jdbc:oracle:hsqldb: URLs are taken here, while Oracle's driver takes its thin and oci
	 * URLs, which give null from connect here.
	 */
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
