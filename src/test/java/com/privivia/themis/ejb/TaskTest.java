/*
 * Drives the remote bean's change-request tasks. Tasks are queued for DEL number, account, name,
 * address and shop-name changes. The tests then read them from the pending list, by id and from
 * the history, or check their effect on the merchant profile. TaskInfo exposes no getters, so the
 * text helper reads its private fields by reflection, and find picks a task out of a list by its
 * addInfo1 field, which holds the old value the task refers to. register adds a merchant with
 * fixed details under a given DEL number, so each test works on its own merchant.
 */
package com.privivia.themis.ejb;

import static com.privivia.themis.ejb.OperatorTest.failure;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.privivia.themis.ThemisTestSupport;
import com.privivia.themis.dmi.BlackListRule;
import com.privivia.themis.dmi.BankAccountInfo;
import com.privivia.themis.dmi.MerchantProfile;
import com.privivia.themis.dmi.TaskInfo;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

/** Change-request tasks through the remote path, on merchants 9112800300nn. */
public class TaskTest {

	private static Themis register(long del) throws Exception {
		Themis themis = ThemisTestSupport.remote();
		// The DEL number is passed twice and, with T7 put in front, once more as the value that
		// the account test later uses as the old account number.
		themis.addMerchant(del, "T7 " + del, "T7 Shop", "a1", "a2", "a3", "Gurgaon", "Haryana", 122001, del, "IDBI",
				"Gurgaon", "T7" + del, "r", 0, "M1", "FALSE", 0, 0, 0, 0, "t7@example.com", "01-04-2024", "U", "North", "NA");
		return themis;
	}

	/** Fields of a task joined by "|" (TaskInfo has no getters). */
	private static String text(TaskInfo task, String... names) throws Exception {
		StringBuilder text = new StringBuilder();
		for (String name : names) {
			// getDeclaredField throws NoSuchFieldException for a misspelled name, so a wrong field
			// name fails the test instead of printing null.
			Field field = TaskInfo.class.getDeclaredField(name);
			field.setAccessible(true);
			// A separator goes before every field but the first: fields a and b give a|b, and a
			// null field prints as null.
			text.append(text.length() == 0 ? "" : "|").append(field.get(task));
		}
		return text.toString();
	}

	/** The task of the list whose AddInfo1 is the given value, or null. */
	private static TaskInfo find(List<TaskInfo> tasks, String addInfo1) throws Exception {
		for (TaskInfo task : tasks)
			if (addInfo1.equals(text(task, "addInfo1")))
				return task;
		return null;
	}

	@Test
	public void tasksLeaveThePendingListOnceUpdated() throws Exception {
		Themis themis = ThemisTestSupport.remote();
		themis.addChangeDELNumberTask("911280030001", "911280030002");
		themis.addChangeAccountNumberTask("T7911280030001", "T7NEW30001", "1", "2", "t7user");
		List<TaskInfo> pending = themis.getPendingTaskList();
		// Both tasks are found by their old value; for the account task this is the T7-prefixed
		// account number.
		TaskInfo delTask = find(pending, "911280030001"), accountTask = find(pending, "T7911280030001");
		assertEquals("Change DEL Number|PENDING|911280030002", text(delTask, "taskName", "status", "addInfo2"));
		// The stored order differs from the call's argument order: addInfo3 holds the user, the
		// fifth argument, and addInfo4 and addInfo5 hold the third and fourth arguments.
		assertEquals("Change Account Number|PENDING|T7NEW30001|t7user|1|2",
				text(accountTask, "taskName", "status", "addInfo2", "addInfo3", "addInfo4", "addInfo5"));
		// The id is read through the same reflection helper and parsed back from its text.
		long id = Long.parseLong(text(delTask, "id"));
		assertEquals("Change DEL Number from 911280030001 to 911280030002", text(themis.getTaskInfo(id), "taskDescription"));

		// Marking the task DONE moves it from the pending list into the history, while the account
		// task stays pending.
		themis.updateTask(id, "DONE");
		assertNull(find(themis.getPendingTaskList(), "911280030001"));
		assertEquals(id + "|DONE", text(find(themis.getTaskHistory(), "911280030001"), "id", "status"));
		assertNotNull(find(themis.getPendingTaskList(), "T7911280030001"));
		// An unknown task id raises an exception with this message instead of returning null.
		assertEquals("No Task Info available.", failure(() -> themis.getTaskInfo(928001L)).getMessage());
	}

	@Test
	public void nameAddressAndShopNameChangeTheMerchant() throws Exception {
		Themis themis = register(911280030003L);
		// The three add calls change the merchant themselves, so the profile read right afterwards
		// already shows all three changes.
		themis.addChangeNameTask("T7 911280030003", "T7 New Name", 911280030003L);
		themis.addChangeAddressTask("n1", "n2", "n3", "Delhi", "Delhi", "110001", "t7user", 911280030003L);
		themis.addChangeShopNameTask("T7 Shop", "T7 New Shop", 911280030003L);
		MerchantProfile merchant = themis.loadMerchantProfile(911280030003L);
		assertEquals("T7 New Name|T7 New Shop|n1|n2|n3|Delhi|Delhi|110001", merchant.getMerchantName() + "|" + merchant.getShopName()
				+ "|" + merchant.getAddr1() + "|" + merchant.getAddr2() + "|" + merchant.getAddr3() + "|" + merchant.getCity() + "|"
				+ merchant.getState() + "|" + merchant.getPinCode());
	}

	@Test
	public void newDelNumberAndAccountReplaceTheOldOnes() throws Exception {
		Themis themis = register(911280030004L);
		themis.addMobileOperator("T7TASKOP");
		// Each operator comes as a list of id, then name; the loop finds the new operator's id and
		// builds an enabled blacklist rule that holds the old DEL number.
		for (List<Comparable> operator : themis.getListMobileOperator())
			if (operator.get(1).equals("T7TASKOP")) {
				BlackListRule rule = new BlackListRule();
				rule.setOperatorId((Long) operator.get(0));
				rule.setEnabled(true);
				rule.addDelNo("911280030004");
				themis.addBlackListRule(rule);
			}
		// the merchant row and the blocked merchant row
		assertEquals(2, themis.updateThemisWithNewDel(911280030004L, 911280030005L));
		// After the move no profile exists under the old number, so loading it must fail.
		failure(() -> themis.loadMerchantProfile(911280030004L));

		// old account number, new account number, new branch (Bank) id, as the account task records them
		themis.updateThemisWithNewAccount("T7911280030004", "T7NEW30004", "2");
		// The new account is found under the new DEL number, which shows that both updates reached
		// the same merchant.
		BankAccountInfo account = themis.loadMerchantProfile(911280030005L).getBankAccountInfo();
		assertEquals("T7NEW30004 2", account.getAccountNumber() + " " + account.getBankID());
	}
}
