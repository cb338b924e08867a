package com.privivia.themis.scripts;

import com.privivia.gvcl.common.GVCLUtils;
import com.privivia.themis.common.Constants;
import com.privivia.themis.common.Loggers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.logging.Logger;

/**
 * Makes the client certificate of a DEL number: the JDK's keytool generates a key pair with a
 * self-signed certificate (CN = the DEL number) into the keystore "<type>_<delNo>.p12", whose
 * password is the DEL number. The keystore sits beside the log file of the certificate type
 * (LOG_FILE_CREATE_CER_DM or LOG_FILE_CREATE_CER_SUI, under VAS_HOME/SSL/Client), and keytool's
 * output is appended to that log file.
 */
public class CreateClientCertificate
{
	private static Logger m_logger = Logger.getLogger(Loggers.CREATE_CLIENT_CERTIFICATE);

	/**
	 * Creates the certificate. A failure is logged, not thrown, so the caller goes on.
	 */
	public void parseArgs(String delNo, String type)
	{
		// Any type other than the SUI constant, including null, gets the DM log file and its
		// folder.
		File logFile = new File(Constants.CREATE_CERTIFICATE_TYPE_SUI.equals(type) ?
								Constants.LOG_FILE_CREATE_CER_SUI : Constants.LOG_FILE_CREATE_CER_DM);
		// For example type T and DEL number 123 give T_123.p12 beside the log file.
		File keyStore = new File(logFile.getParentFile(), type + "_" + delNo + ".p12");
		m_logger.info("Creating client certificate for " + delNo + " in " + keyStore);
		try
		{
			// The folder must exist first, because both the FileWriter and keytool's appending
			// redirect need it.
			logFile.getParentFile().mkdirs();
			FileWriter log = new FileWriter(logFile, true);
			log.write(new Date() + " Creating client certificate for " + delNo + " in " + keyStore + "\n");
			// Closed before keytool starts, so this line comes before keytool's appended output.
			log.close();
			Process keytool = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
					"-genkeypair", "-alias", delNo, "-dname", "CN=" + delNo, "-keyalg", "RSA", "-validity", "365",
					"-keystore", keyStore.getPath(), "-storepass", delNo)
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(logFile)).start();
			// keytool's output goes to the file rather than a pipe, so waiting cannot stall on a
			// full buffer.
			int exitCode = keytool.waitFor();
			// A non-zero exit is logged only; nothing is thrown to the caller.
			if (exitCode != 0)
				m_logger.severe("keytool failed (" + exitCode + ") for " + delNo + ", see " + logFile);
		}
		catch(IOException | InterruptedException e)
		{
			m_logger.severe("Unable to create client certificate for " + delNo + " - " + e);
			m_logger.severe(GVCLUtils.extractStackTrace(e));
		}
	}
}
