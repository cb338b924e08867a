package com.privivia.themis;

import com.privivia.themis.ejb.Themis;
import com.privivia.themis.ejb.ThemisHome;
import com.privivia.themis.main.ThemisMain;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Starts Themis once per JVM on an in-memory HSQLDB reached through the Oracle stand-in driver,
 * with themis-schema.sql loaded and the DataSource ThemisDS served by Simple-JNDI from a temp
 * folder (whose path is left in the system property org.osjava.sj.root).
 */
public class ThemisTestSupport {

	public static final String URL = "jdbc:oracle:hsqldb:mem:themis";

	private static boolean s_started = false;

	private static boolean s_deployed = false;

	public static synchronized void start() throws Exception {
		// The class lock makes the schema load and the launch happen once per JVM, even when
		// callers run in parallel.
		if (s_started)
			return;
		// Loads the driver class so that DriverManager can serve the jdbc:oracle URL.
		Class.forName("oracle.jdbc.OracleDriver");
		try (Connection con = connection(); Statement stmt = con.createStatement();
				BufferedReader in = new BufferedReader(new InputStreamReader(
						ThemisTestSupport.class.getResourceAsStream("/themis-schema.sql"), StandardCharsets.UTF_8))) {
			// A statement ends with ";" at the end of a line; a routine (BEGIN ATOMIC) with a line ".;".
			StringBuilder sql = new StringBuilder();
			// Text after the last terminator is never executed.
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				// Only lines starting with "--" are skipped; an indented or trailing comment goes
				// into the SQL.
				if (line.startsWith("--"))
					continue;
				// && binds tighter than ||, so ".;" always ends a statement, but a line ending in
				// ";" ends one only outside a routine.
				if (line.equals(".;") || line.endsWith(";") && sql.indexOf("BEGIN ATOMIC") < 0) {
					stmt.execute(sql.append(line.equals(".;") ? "" : line).toString());
					sql.setLength(0);
				} else
					sql.append(line).append('\n');
			}
		}
		File dir = Files.createTempDirectory("themis").toFile();
		File jndi = new File(dir, "jndi");
		jndi.mkdir();
		// Simple-JNDI reads ThemisDS from default.properties under the root set below. The user
		// and empty password match connection().
		Files.writeString(new File(jndi, "default.properties").toPath(), "ThemisDS.type=javax.sql.DataSource\n"
				+ "ThemisDS.driver=oracle.jdbc.OracleDriver\nThemisDS.url=" + URL + "\nThemisDS.user=SA\nThemisDS.password=\n");
		File config = new File(dir, "themis.config");
		Files.writeString(config.toPath(), "themis.jndi.factory.name=org.osjava.sj.SimpleContextFactory\n"
				+ "themis.jndi.url=\nthemis.db.ds-name=ThemisDS\n");
		// Set before launch, because the database manager looks up ThemisDS through Simple-JNDI
		// during startup.
		System.setProperty("org.osjava.sj.root", jndi.getPath());
		ThemisMain.getLauncher().launch(config.getPath());
		// Set only after launch returns, so a start that fails is tried again on the next call.
		s_started = true;
	}

	/**
	 * A new remote Themis, as a client gets it: the bean deployed (once) in the WebLogic stand-in,
	 * its home looked up and narrowed, then created.
	 */
	public static synchronized Themis remote() throws Exception {
		start();
		if (!s_deployed) {
			// Deploys only once; later calls just look up the home and create a new bean.
			weblogic.Server.deploy();
			s_deployed = true;
		}
		Hashtable<String, String> env = new Hashtable<>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
		Object home = new InitialContext(env).lookup("privivia.vas.themis");
		return ((ThemisHome) PortableRemoteObject.narrow(home, ThemisHome.class)).create();
	}

	/** A new connection to the test database, for direct SQL. */
	public static Connection connection() throws SQLException {
		// Each call opens its own connection, which the caller closes.
		return DriverManager.getConnection(URL, "SA", "");
	}
}
