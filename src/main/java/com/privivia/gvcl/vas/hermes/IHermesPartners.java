package com.privivia.gvcl.vas.hermes;

/**
 * The partners that share a Hermes transaction's commission.
 */
public interface IHermesPartners {

	/**
	 * Partner names indexed by partner id (ids start at 1; index 0 is unused). The names follow
	 * the commission split columns: 1 TTSL, 2 Euronet, 3 Indepay, 4 Bank, 5 Merchant, 6 Payworld,
	 * 7 ZipCash, 8 the operator's own percentage, 9 Paytronic.
	 */
	String[] PartnerNames = { "", "TTSL", "EURONET", "INDEPAY", "BANK", "MERCHANT", "PAYWORLD",
		"ZIPCASH", "OPERATOR", "PAYTRONIC" };
}
