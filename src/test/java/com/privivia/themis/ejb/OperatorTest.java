/*
 * Checks adding, renaming, moving and deleting mobile operators, their circles and number series
 * through the remote bean, and how the OperatorInfo tree built from them prints. Operators are
 * found by name through operatorId, and circle names come back in upper case. failure runs a call
 * that must throw ThemisException and returns the exception, so the caller can check its error
 * code.
 */
package com.privivia.themis.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.privivia.themis.ThemisTestSupport;
import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.dmi.CircleInfo;
import com.privivia.themis.dmi.NumSeriesInfo;
import com.privivia.themis.dmi.OperatorInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Operators, circles and number series through the remote path, on operators named T7... and series 028x. */
public class OperatorTest {

	private static long operatorId(Themis themis, String name) throws Exception {
		// Each row holds the id at index 0 and the name at index 1. The -1 result for a missing
		// name is what the rename and delete checks compare against.
		for (List<Comparable> operator : themis.getListMobileOperator())
			if (operator.get(1).equals(name))
				return (Long) operator.get(0);
		return -1;
	}

	/** The first number series of the operator's first circle. */
	static NumSeriesInfo series(OperatorInfo operator) {
		return (NumSeriesInfo) ((CircleInfo) operator.getCircles().get(0)).getNoSeries().get(0);
	}

	@Test
	public void operatorsCirclesAndSeries() throws Exception {
		Themis themis = ThemisTestSupport.remote();
		themis.addMobileOperator("T7OP1");
		themis.addMobileOperator("T7OP2");
		long op1 = operatorId(themis, "T7OP1"), op2 = operatorId(themis, "T7OP2");
		themis.updateMobileOperator(op1, "T7OP1X");
		assertEquals(op1, operatorId(themis, "T7OP1X"));
		assertEquals(-1, operatorId(themis, "T7OP1"));

		themis.addMobileCircle("t7north", op1);
		themis.addMobileCircle("t7south", op1);
		List<List<Comparable>> circles = themis.getCircleInfoList(op1);
		// Circle ids come back as Integer while operator ids are long, hence the (int) casts in
		// the expected lists.
		int north = (Integer) circles.get(0).get(0), south = (Integer) circles.get(1).get(0);
		assertEquals(Arrays.asList(Arrays.asList(north, "T7NORTH", (int) op1), Arrays.asList(south, "T7SOUTH", (int) op1)), circles);
		// Moves the south circle to operator 2 under a new name, after which it appears in op2's
		// list alone.
		themis.updateMobileCircle(south, "t7east", op2);
		assertEquals(Arrays.asList(Arrays.asList(south, "T7EAST", (int) op2)), themis.getCircleInfoList(op2));
		// An operator id of 0 lists circles of all operators, so both the north circle and the
		// moved circle are found.
		assertTrue(themis.getCircleInfoList(0L).containsAll(Arrays.asList(circles.get(0), Arrays.asList(south, "T7EAST", (int) op2))));

		themis.addNumberSeries("0281", north, "T7AGG");
		themis.addNumberSeries("0282", south, "EURONET");
		themis.editNumSeriesDetails("0282", "ZIPCASH");
		OperatorInfo found = themis.getNumSeriesDetails("0281");
		// toString prints a name followed by its id in parentheses, and a circle also prints its
		// series list.
		assertEquals("T7OP1X (" + op1 + ")", found.toString());
		assertEquals("T7NORTH (" + north + ") [0281 (" + series(found).getNoSeriesId() + ")]", found.getCircles().get(0).toString());
		assertEquals("T7AGG", series(found).getAggregator());
		// number series, aggregator, operator, circle, order: all series from 028 of operator 2
		List<OperatorInfo> ofOp2 = themis.getNumSeriesDetails("028", "", String.valueOf(op2), "", "3");
		assertEquals(1, ofOp2.size());
		assertEquals("0282", series(ofOp2.get(0)).getNoSeries());
		Map<String, String> all = new HashMap<>();
		for (Object series : themis.getAllNumSeries())
			all.put(series((OperatorInfo) series).getNoSeries(), series + " " + series((OperatorInfo) series).getAggregator());
		assertEquals("T7OP1X (" + op1 + ") T7AGG", all.get("0281"));
		assertEquals("T7OP2 (" + op2 + ") ZIPCASH", all.get("0282"));
		Map<Long, String> operators = new HashMap<>();
		for (Object operator : themis.getOperators())
			operators.put(((OperatorInfo) operator).getOperatorId(), operator + " " + ((OperatorInfo) operator).getCircles());
		assertEquals("T7OP2 (" + op2 + ") [T7EAST (" + south + ") [0282 (" + series(ofOp2.get(0)).getNoSeriesId() + ")]]", operators.get(op2));
		assertEquals("T7OP1X (" + op1 + ") [" + found.getCircles().get(0) + "]", operators.get(op1));

		// True while op2 still has a circle and false once its only circle is deleted; the
		// operator itself is then deleted.
		assertTrue(themis.validateOperator(op2));
		themis.deleteCircle(south);
		assertFalse(themis.validateOperator(op2));
		themis.deleteOperator(op2);
		assertEquals(-1, operatorId(themis, "T7OP2"));
	}

	@Test
	public void changesToUnknownRowsFail() throws Exception {
		Themis themis = ThemisTestSupport.remote();
		// Only this failure's error code is checked; the other calls just have to throw. No row
		// with id 928001 is created by these tests.
		assertEquals(Errors.DB_SEARCH_ERROR, failure(() -> themis.getNumSeriesDetails("0289")).getErrorCode());
		failure(() -> themis.editNumSeriesDetails("0289", "T7AGG"));
		failure(() -> themis.updateMobileOperator(928001L, "T7NONE"));
		failure(() -> themis.updateMobileCircle(928001L, "T7NONE", 1L));
		failure(() -> themis.deleteCircle(928001L));
		failure(() -> themis.deleteOperator(928001L));
	}

	interface Call {
		void run() throws Exception;
	}

	/** The ThemisException the call throws (fails the test when it throws none). */
	static ThemisException failure(Call call) throws Exception {
		try {
			// A call that returns normally ends in AssertionError, and any other exception passes
			// through unchanged.
			call.run();
		} catch (ThemisException expected) {
			return expected;
		}
		throw new AssertionError("no ThemisException");
	}
}
