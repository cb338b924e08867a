package com.privivia.gvcl.dmi;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Builds the common library's value objects from result-set rows.
 */
public class DMIHelper {

	/**
	 * Reads the current row of a ServiceProviderMaster query; the caller positions the cursor.
	 */
	public static ReceiptInfo loadReceiptInfo(ResultSet rs) throws SQLException {
		// Each label below must be in the query's select list; a missing column makes its getter
		// throw SQLException.
		ReceiptInfo info = new ReceiptInfo();
		info.setId(rs.getLong("Id"));
		info.setName(rs.getString("Name"));
		info.setReceiptHeader1(rs.getString("ReceiptHeader1"));
		info.setReceiptHeader2(rs.getString("ReceiptHeader2"));
		info.setReceiptHeader3(rs.getString("ReceiptHeader3"));
		info.setReceiptFooter1(rs.getString("ReceiptFooter1"));
		info.setReceiptFooter2(rs.getString("ReceiptFooter2"));
		info.setReceiptFooter3(rs.getString("ReceiptFooter3"));
		// getLong gives 0 for SQL NULL, while the string and timestamp getters give null.
		info.setTs(rs.getTimestamp("Ts"));
		info.setStatus(rs.getString("Status"));
		return info;
	}
}
