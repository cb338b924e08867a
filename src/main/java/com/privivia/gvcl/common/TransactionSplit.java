package com.privivia.gvcl.common;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The cuts of a transaction, one per partner, in the order they were added.
 */
public class TransactionSplit implements Serializable {

	private Vector	cuts = new Vector();

	public void addSplit(TransactionCut cut) {
		cuts.add(cut);
	}

	/**
	 * @return the cut of the given partner, or null when the split has none for it.
	 */
	public TransactionCut getCutForPartner(long partnerId) {
		// Scans in insertion order, so with two cuts for one partner the first one added is
		// returned.
		for (int i = 0; i < cuts.size(); i++) {
			TransactionCut cut = (TransactionCut) cuts.get(i);
			// The int id widens to long here, so a partnerId outside int range never matches.
			if (cut.getPartnerId() == partnerId)
				return cut;
		}
		return null;
	}

	/**
	 * The enumeration is not a copy; cuts added or cleared while it is read show through.
	 */
	public Enumeration getAllCuts() {
		return cuts.elements();
	}

	/**
	 * Removes all cuts.
	 */
	public void clear() {
		cuts.clear();
	}

	public String toString() {
		return cuts.toString();
	}
}
