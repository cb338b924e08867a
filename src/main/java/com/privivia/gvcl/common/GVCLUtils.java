package com.privivia.gvcl.common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;

/**
 * Helpers for the command-line programs.
 */
public class GVCLUtils {

	/**
	 * Reads "-key value" pairs, for example "-infile a.txt" gives "-infile" -> "a.txt". A token
	 * that does not start with '-', and a final key with no value, are skipped.
	 */
	public static Hashtable parseRunTimeArgs(String[] args) {
		Hashtable hash = new Hashtable();
		// The bound i + 1 < length means a final key with no value is never read.
		for (int i = 0; i + 1 < args.length; i++) {
			// ++i consumes the value, so {"-a", "-b"} gives "-a" -> "-b"; a repeated key keeps its
			// last value.
			if (args[i].startsWith("-"))
				hash.put(args[i], args[++i]);
		}
		return hash;
	}

	/**
	 * @return the stack trace as printStackTrace writes it.
	 */
	public static String extractStackTrace(Throwable t) {
		StringWriter writer = new StringWriter();
		t.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
