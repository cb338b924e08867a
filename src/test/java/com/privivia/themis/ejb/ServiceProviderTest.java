/*
 * Exercises the remote bean's service-provider calls: providers are added, listed, read by id and
 * edited, and a merchant's receipt is read once the merchant is linked to a provider. Each test
 * takes a remote handle from ThemisTestSupport. The provider helper builds the input, and the text
 * helper flattens a provider into one pipe-joined string so that a whole record is checked in one
 * assertion.
 */
package com.privivia.themis.ejb;

import static com.privivia.themis.ejb.OperatorTest.failure;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.privivia.gvcl.dmi.ReceiptInfo;
import com.privivia.themis.ThemisTestSupport;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Service providers and receipts through the remote path, on providers named T7 SP... and merchant 911280040001. */
public class ServiceProviderTest {

	private static ReceiptInfo provider(String name, String header1, String footer3) {
		ReceiptInfo provider = new ReceiptInfo();
		provider.setName(name);
		provider.setReceiptHeader1(header1);
		provider.setReceiptFooter3(footer3);
		provider.setStatus("DISABLED"); // a new provider is ENABLED whatever it says
		return provider;
	}

	private static String text(ReceiptInfo provider) {
		// Unset fields print as the word null, so an expected string such as
		// id|name|h1|null|f3|ENABLED also checks which fields stayed empty.
		return provider.getId() + "|" + provider.getName() + "|" + provider.getReceiptHeader1() + "|" + provider.getReceiptHeader2()
				+ "|" + provider.getReceiptFooter3() + "|" + provider.getStatus();
	}

	@Test
	public void addEditAndListProviders() throws Exception {
		Themis themis = ThemisTestSupport.remote();
		long a = themis.addServiceProviderDetail(provider("T7 SP A", "T7 A1", "T7 A3"));
		long b = themis.addServiceProviderDetail(provider("T7 SP B", "T7 B1", null));
		// Keyed by id because the list can hold other providers as well; only the two ids just
		// returned are checked.
		Map<Long, String> listed = new HashMap<>();
		for (ReceiptInfo provider : themis.getServiceProviderList())
			listed.put(provider.getId(), text(provider));
		assertEquals(a + "|T7 SP A|T7 A1|null|T7 A3|ENABLED", listed.get(a));
		assertEquals(b + "|T7 SP B|T7 B1|null|null|ENABLED", listed.get(b));

		// The detail call takes an int, so the long id is narrowed here.
		ReceiptInfo edited = themis.getServiceProviderDetail((int) b);
		edited.setReceiptHeader2("T7 B2");
		edited.setStatus("DISABLED");
		themis.editServiceProviderDetail(edited);
		assertEquals(b + "|T7 SP B|T7 B1|T7 B2|null|DISABLED", text(themis.getServiceProviderDetail((int) b)));
		// Provider A must read back exactly as listed, which shows that editing B changed no other
		// row.
		assertEquals(listed.get(a), text(themis.getServiceProviderDetail((int) a)));
		// An unknown id returns null here, while the receipt call below raises an exception.
		assertNull(themis.getServiceProviderDetail(928001));
	}

	@Test
	public void receiptComesFromTheMerchantsProvider() throws Exception {
		Themis themis = ThemisTestSupport.remote();
		RegistrationTest.register(themis, 911280040001L, "M1", "FALSE");
		// Before the merchant is linked to any provider, the receipt call fails with this message.
		assertEquals("No Receipt Information available.", failure(() -> themis.getReceiptHeaderAndFooter(911280040001L)).getMessage());
		long id = themis.addServiceProviderDetail(provider("T7 SP C", "T7 C1", "T7 C3"));
		// Links the merchant to the new provider id, after which the receipt is that provider's
		// record.
		themis.updateMerchantServiceProvider(911280040001L, "ENABLED", "0", id);
		assertEquals(id + "|T7 SP C|T7 C1|null|T7 C3|ENABLED", text(themis.getReceiptHeaderAndFooter(911280040001L)));
	}
}
