/*
 * A hand-run client for a remote Themis session bean that exercises one server operation per
 * method and prints what comes back. Each method builds its own JNDI environment, opens an
 * InitialContext and looks up the home under one fixed name. It then narrows the home, calls
 * create for a remote reference, makes one business call and closes the context. No state is
 * shared between methods, and the calls must keep that order, since each step needs the result of
 * the one before. Failures are caught as Throwable inside each method and printed, so none reaches
 * the caller.
 */
package com.privivia.themis.ejb.test;

import com.privivia.themis.dmi.BlackListRule;
import com.privivia.themis.dmi.CircleInfo;
import com.privivia.themis.dmi.MerchantProfile;
import com.privivia.themis.dmi.OperatorInfo;
import com.privivia.themis.ejb.Themis;
import com.privivia.themis.ejb.ThemisHome;

import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Has no fields, so every test method stands alone and can run in any order without affecting
 * another, except through data on the server.
 */
public class ThemisTest {

	/**
	 * Sends one fixed set of merchant details; the arguments are positional and must follow the
	 * parameter order of addMerchant, since many are Strings and a swapped pair would still
	 * compile.
	 */
	private void testAddMerchant() {
		try {
			// InitialContext reads these four entries (provider URL, context factory, principal
			// and credentials) only when it is constructed, so all of them must be put before the
			// constructor call below.
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, "t3://localhost:7001");
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.SECURITY_PRINCIPAL,"weblogic");
			env.put(Context.SECURITY_CREDENTIALS,"weblogic");

			// Opens the naming connection; if the server cannot be reached a NamingException is
			// thrown here and control goes straight to the catch, skipping every remote call.
			InitialContext ic = new InitialContext(env);


			// Lookup the home interface
			Object objref = ic.lookup("privivia.vas.themis");
			System.out.println("Looked up " + objref);
			// A remote lookup may return a stub that a plain Java cast would reject, so narrow
			// checks the object against ThemisHome; a binding of another type fails here with
			// ClassCastException.
			ThemisHome home = (ThemisHome) PortableRemoteObject.narrow(objref, ThemisHome.class);
			System.out.println("Got access to remote home for the EJB");
			
			// create returns the remote reference through which the business call below is made;
			// any RemoteException or CreateException it throws ends the method in the catch.
			Themis remote = home.create();
			System.out.println("Created a remote ejb object");

			// The empty string fills one address slot; all other values are literals, so each run
			// sends the same record.
			remote.addMerchant(911244201283L, 
							"Sample Eatery", 
							"Sample Outlet", 
							"Unit 1",
							"Market Road", 
							"", 
							"Gurgaon", 
							"Haryana" , 
							122001,
							919811612345L,
							"IDBI", 
							"Gurgaon", 
							"4444333007", 
							"Test Bank account requested by Alex",
							1,
							"M1",
							"TRUE", 
							919811612345L, 
							1111111L, 
							2222222L, 
							3333333L, 
							"abcdef",
							"33333333333333",
							"svfdhg", 
							"fsfsfs",
							"New" );
			// Reached only when every earlier call succeeds; on any exception control jumps to the
			// catch and this close does not run.
			ic.close();

		} catch (Throwable t) {
			// Catching Throwable also traps Errors, and the method then returns normally, so a
			// failure shows only as a printed stack trace.
			t.printStackTrace();
		}
	}
	
	/**
	 * Asks the server for a float value tied to the given long key and prints it.
	 */
	private void testgetBalance(long hermesDel) {
		try {
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, "t3://localhost:7001");
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.SECURITY_PRINCIPAL,"weblogic");
			env.put(Context.SECURITY_CREDENTIALS,"weblogic");

			System.out.println("Looked up " );
			
			InitialContext ic = new InitialContext(env);


			// Lookup the home interface
			Object objref = ic.lookup("privivia.vas.themis");
			System.out.println("Looked up " + objref);
			ThemisHome home = (ThemisHome) PortableRemoteObject.narrow(objref, ThemisHome.class);
			System.out.println("Got access to remote home for the EJB");
			
			Themis remote = home.create();
			System.out.println("Created a remote ejb object");
			
			float bal = remote.getBalance(hermesDel);
			
			// The float is turned into text by string concatenation, so a value such as 12.5f
			// prints as 12.5.
			System.out.println("Found Black List -> "+ bal);
			ic.close();

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}	
	
	/**
	 * Fetches a MerchantProfile for the key; the printed text comes from its toString, and a null
	 * return prints the word null.
	 */
	private void testgetMerchantProfile(long hermesDel) {
		try {
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, "t3://localhost:7001");
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.SECURITY_PRINCIPAL,"weblogic");
			env.put(Context.SECURITY_CREDENTIALS,"weblogic");

			InitialContext ic = new InitialContext(env);


			// Lookup the home interface
			Object objref = ic.lookup("privivia.vas.themis");
			System.out.println("Looked up " + objref);
			ThemisHome home = (ThemisHome) PortableRemoteObject.narrow(objref, ThemisHome.class);
			System.out.println("Got access to remote home for the EJB");
			
			Themis remote = home.create();
			System.out.println("Created a remote ejb object");
			
			MerchantProfile mp = remote.getMerchantProfile(hermesDel);
			
			System.out.println("Found Black List -> "+ mp);
			ic.close();

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Sends a debit for the given key and amount, passing operatorId through unchanged.
	 */
	private void testDebit(long hermesDel, float amount, String operatorId ) {
		try {
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, "t3://localhost:7001");
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.SECURITY_PRINCIPAL,"weblogic");
			env.put(Context.SECURITY_CREDENTIALS,"weblogic");

			InitialContext ic = new InitialContext(env);


			// Lookup the home interface
			Object objref = ic.lookup("privivia.vas.themis");
			System.out.println("Looked up " + objref);
			ThemisHome home = (ThemisHome) PortableRemoteObject.narrow(objref, ThemisHome.class);
			System.out.println("Got access to remote home for the EJB");
			
			Themis remote = home.create();
			System.out.println("Created a remote ejb object");
			
			// The last argument is a fixed partner name; operatorId is passed through
			// unchanged as a String, so any format checking happens on the server.
			remote.debitHermesTrx(hermesDel, amount, operatorId, "EURONET");
			
			// Built only from the method's own parameters; nothing returned by debitHermesTrx is
			// read, so this line shows only that the call did not throw.
			System.out.println("Debited " + hermesDel + " for " + amount + " for transaction on "+ operatorId );
			ic.close();

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	
	/**
	 * Asks the server whether the amount may be taken for the key, with a fixed third argument.
	 */
	private void testAuth(long hermesDel, float amount ) {
		try {
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, "t3://localhost:7001");
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.SECURITY_PRINCIPAL,"weblogic");
			env.put(Context.SECURITY_CREDENTIALS,"weblogic");

			InitialContext ic = new InitialContext(env);


			// Lookup the home interface
			Object objref = ic.lookup("privivia.vas.themis");
			System.out.println("Looked up " + objref);
			ThemisHome home = (ThemisHome) PortableRemoteObject.narrow(objref, ThemisHome.class);
			System.out.println("Got access to remote home for the EJB");
			
			Themis remote = home.create();
			System.out.println("Created a remote ejb object");
			
			int res = remote.authenticate(hermesDel, amount, "9800000001");
			
			// Only a result of exactly 0 is reported as authorized; any other code, for example 1
			// or -1, goes to the else branch.
			if (res == 0)
				System.out.println("Authorized Transaction for " + amount + " from Del " + hermesDel );
			else
				System.out.println("Not Authorized for " + amount + " from Del " + hermesDel);
			ic.close();

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
	
	/**
	 * Walks the operator list and, for each operator, its list of circles, printing both levels.
	 */
	private void testLoadOperators() {
		try {
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, "t3://localhost:7001");
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.SECURITY_PRINCIPAL,"weblogic");
			env.put(Context.SECURITY_CREDENTIALS,"weblogic");

			InitialContext ic = new InitialContext(env);


			// Lookup the home interface
			Object objref = ic.lookup("privivia.vas.themis");
			System.out.println("Looked up " + objref);
			ThemisHome home = (ThemisHome) PortableRemoteObject.narrow(objref, ThemisHome.class);
			System.out.println("Got access to remote home for the EJB");
			
			Themis remote = home.create();
			System.out.println("Created a remote ejb object");
			
			// The list is raw, so each element is cast below; an element of another type throws
			// ClassCastException, and a null list throws NullPointerException at size(), both
			// ending in the catch.
			List operators = remote.getOperators();
			
			for ( int i = 0; i < operators.size(); i++ ) {
				OperatorInfo oi = (OperatorInfo) operators.get(i);

				// The circle count is printed before the inner loop; if getCircles returns null,
				// size() throws and the remaining operators are not printed.
				List circles = oi.getCircles();
				System.out.println("Found Operator -> "+ oi + " with " + circles.size() + " circles ");

				// Each circle is printed indented under its operator line; an operator with 2
				// circles gives one header line followed by two lines prefixed with a tab and an
				// asterisk.
				for ( int j=0;j < circles.size(); j++ ) {
					CircleInfo ci = (CircleInfo)circles.get(j);
					System.out.println("\t* " + ci );
				}
			}					
			ic.close();

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	
	/**
	 * Lists every black-list rule the server returns, printing the count first and then each rule.
	 */
	private void testLoadBlackListRules() {
		try {
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, "t3://localhost:7001");
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.SECURITY_PRINCIPAL,"weblogic");
			env.put(Context.SECURITY_CREDENTIALS,"weblogic");

			InitialContext ic = new InitialContext(env);


			// Lookup the home interface
			Object objref = ic.lookup("privivia.vas.themis");
			System.out.println("Looked up " + objref);
			ThemisHome home = (ThemisHome) PortableRemoteObject.narrow(objref, ThemisHome.class);
			System.out.println("Got access to remote home for the EJB");
			
			Themis remote = home.create();
			System.out.println("Created a remote ejb object");
			
			List blackLists = remote.getBlackListRules();
			// For an empty list this prints a count of 0 and the loop body never runs.
			System.out.println("Found " + blackLists.size()+ " Black List rules ....");
			for ( int i = 0; i < blackLists.size(); i++ ) {
				BlackListRule rule = (BlackListRule) blackLists.get(i);
				System.out.println("Found Black List -> "+ rule );
			}					
			ic.close();

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	
	/**
	 * The three getBlackListRule variants differ only in which argument is not -1: the first (1)
	 * here, the second (2) in the circle variant, and the third (7) in the no-series variant.
	 */
	private void testgetBlackListRuleForOperator() {
		try {
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, "t3://localhost:7001");
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.SECURITY_PRINCIPAL,"weblogic");
			env.put(Context.SECURITY_CREDENTIALS,"weblogic");

			InitialContext ic = new InitialContext(env);


			// Lookup the home interface
			Object objref = ic.lookup("privivia.vas.themis");
			System.out.println("Looked up " + objref);
			ThemisHome home = (ThemisHome) PortableRemoteObject.narrow(objref, ThemisHome.class);
			System.out.println("Got access to remote home for the EJB");
			
			Themis remote = home.create();
			System.out.println("Created a remote ejb object");
			
			BlackListRule blrule = remote.getBlackListRule(1, -1 , -1);
			
			System.out.println("Found Black List -> "+ blrule);
			ic.close();

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
	
	/**
	 * Same lookup as above, with only the second argument set, to 2.
	 */
	private void testgetBlackListRuleForCircle() {
		try {
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, "t3://localhost:7001");
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.SECURITY_PRINCIPAL,"weblogic");
			env.put(Context.SECURITY_CREDENTIALS,"weblogic");

			InitialContext ic = new InitialContext(env);


			// Lookup the home interface
			Object objref = ic.lookup("privivia.vas.themis");
			System.out.println("Looked up " + objref);
			ThemisHome home = (ThemisHome) PortableRemoteObject.narrow(objref, ThemisHome.class);
			System.out.println("Got access to remote home for the EJB");
			
			Themis remote = home.create();
			System.out.println("Created a remote ejb object");
			
			BlackListRule blrule = remote.getBlackListRule(-1, 2 , -1);
			
			System.out.println("Found Black List -> "+ blrule);
			ic.close();

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
	
	/**
	 * Same lookup as above, with only the third argument set, to 7.
	 */
	private void testgetBlackListRuleForNoSeries() {
		try {
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, "t3://localhost:7001");
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.SECURITY_PRINCIPAL,"weblogic");
			env.put(Context.SECURITY_CREDENTIALS,"weblogic");

			InitialContext ic = new InitialContext(env);


			// Lookup the home interface
			Object objref = ic.lookup("privivia.vas.themis");
			System.out.println("Looked up " + objref);
			ThemisHome home = (ThemisHome) PortableRemoteObject.narrow(objref, ThemisHome.class);
			System.out.println("Got access to remote home for the EJB");
			
			Themis remote = home.create();
			System.out.println("Created a remote ejb object");
			
			BlackListRule blrule = remote.getBlackListRule(-1, -1 , 7 );
			
			System.out.println("Found Black List -> "+ blrule);
			ic.close();

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}	
	
	/**
	 * Builds a new rule on the client, sets operator 1, enabled and global, and sends it with
	 * addBlackListRule; fields not set keep whatever defaults BlackListRule gives them.
	 */
	private void testAddBlackListRule() {
		try {
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, "t3://localhost:7001");
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.SECURITY_PRINCIPAL,"weblogic");
			env.put(Context.SECURITY_CREDENTIALS,"weblogic");

			InitialContext ic = new InitialContext(env);

			// Lookup the home interface
			Object objref = ic.lookup("privivia.vas.themis");
			System.out.println("Looked up " + objref);
			ThemisHome home = (ThemisHome) PortableRemoteObject.narrow(objref, ThemisHome.class);
			System.out.println("Got access to remote home for the EJB");
			
			Themis remote = home.create();
			System.out.println("Created a remote ejb object");
			
			BlackListRule blrule = new BlackListRule();
			blrule.setOperatorId(1);
			blrule.setEnabled(true);
			blrule.setGlobal(true);
			
			// The start time comes from the client clock at the moment of the call, as
			// milliseconds wrapped in a Timestamp.
			blrule.setStartTime( new Timestamp(System.currentTimeMillis() ) );
			blrule.setReason( "Just for testing" );
			
			remote.addBlackListRule(blrule);
			
			// Prints the local rule object, so the output shows the values set above.
			System.out.println("Added Black List Rule -> "+ blrule );
			ic.close();

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Same as the previous add, but with operator 2, global set to false and two numbers attached
	 * through addDelNo.
	 */
	private void testAddBlackListRule2() {
		try {
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, "t3://localhost:7001");
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.SECURITY_PRINCIPAL,"weblogic");
			env.put(Context.SECURITY_CREDENTIALS,"weblogic");

			InitialContext ic = new InitialContext(env);

			// Lookup the home interface
			Object objref = ic.lookup("privivia.vas.themis");
			System.out.println("Looked up " + objref);
			ThemisHome home = (ThemisHome) PortableRemoteObject.narrow(objref, ThemisHome.class);
			System.out.println("Got access to remote home for the EJB");
			
			Themis remote = home.create();
			System.out.println("Created a remote ejb object");
			
			BlackListRule blrule = new BlackListRule();
			blrule.setOperatorId(2);
			blrule.setEnabled(true);
			blrule.setGlobal(false);
			
			blrule.setStartTime( new Timestamp(System.currentTimeMillis() ) );
			blrule.setReason( "Just for testing again" );
			
			// Each addDelNo call adds one number to the rule before it is sent, so this rule
			// carries both values.
			blrule.addDelNo("911200000001");
			blrule.addDelNo("911200000002");
			remote.addBlackListRule(blrule);
			
			System.out.println("Added Black List Rule -> "+ blrule );
			ic.close();

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
	
	/**
	 * Asks the server to remove the rule with the fixed id 14; the message below prints once the
	 * call returns without an exception.
	 */
	private void testRemoveBlackListRule() {
		try {
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, "t3://localhost:7001");
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.SECURITY_PRINCIPAL,"weblogic");
			env.put(Context.SECURITY_CREDENTIALS,"weblogic");

			InitialContext ic = new InitialContext(env);

			// Lookup the home interface
			Object objref = ic.lookup("privivia.vas.themis");
			System.out.println("Looked up " + objref);
			ThemisHome home = (ThemisHome) PortableRemoteObject.narrow(objref, ThemisHome.class);
			System.out.println("Got access to remote home for the EJB");
			
			Themis remote = home.create();
			System.out.println("Created a remote ejb object");
			
			remote.removeBlackListRule(14);
			
			System.out.println("Disabled Black List Rule ");
			ic.close();

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Reads a rule, changes it on the client and sends it back; if getBlackListRule returns null,
	 * the first setter throws NullPointerException, the catch handles it and no update is sent.
	 */
	private void testUpdateBlackListRule() {
		try {
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, "t3://localhost:7001");
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.SECURITY_PRINCIPAL,"weblogic");
			env.put(Context.SECURITY_CREDENTIALS,"weblogic");

			InitialContext ic = new InitialContext(env);

			// Lookup the home interface
			Object objref = ic.lookup("privivia.vas.themis");
			System.out.println("Looked up " + objref);
			ThemisHome home = (ThemisHome) PortableRemoteObject.narrow(objref, ThemisHome.class);
			System.out.println("Got access to remote home for the EJB");
			
			Themis remote = home.create();
			System.out.println("Created a remote ejb object");
			
			BlackListRule blrule = remote.getBlackListRule(2, -1 , -1 );
			System.out.println("Got Black List Rule -> "+ blrule );
			
			// Passing null sets the end time to null on the client copy; what the server stores
			// for it is decided by updateBlackListRule.
			blrule.setEndTime( null );
			blrule.setReason( "Yet Another Modified reason " );

			blrule.setGlobal(false);
			// Adds one number to the fetched rule, with global set to false just before.
			blrule.addDelNo("911200000002");
			// The whole modified object is sent back, so every field read in the fetch above goes
			// back to the server along with the changes made here.
			remote.updateBlackListRule(blrule);
			
			System.out.println("Updated Rule " + blrule );
			ic.close();

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}


	private void testChangeMerchantPin() {
		try {
			Hashtable env = new Hashtable();
			env.put(Context.PROVIDER_URL, "t3://localhost:7001");
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.SECURITY_PRINCIPAL,"weblogic");
			env.put(Context.SECURITY_CREDENTIALS,"weblogic");

			InitialContext ic = new InitialContext(env);

			// Lookup the home interface
			Object objref = ic.lookup("privivia.vas.themis");
			System.out.println("Looked up " + objref);
			ThemisHome home = (ThemisHome) PortableRemoteObject.narrow(objref, ThemisHome.class);
			System.out.println("Got access to remote home for the EJB");
			
			home.create();
			System.out.println("Created a remote ejb object");
			
			System.out.println("Modified merchant pin");
			ic.close();

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Runs only the balance check; the other test methods are private and are not called from
	 * here.
	 */
	public static void main(String[] args) {
		// The l suffix makes the literal a long, which is required because 916666666667 is larger
		// than the int maximum of 2147483647.
		new ThemisTest().testgetBalance(916666666667l); 
	}

	
	
}
