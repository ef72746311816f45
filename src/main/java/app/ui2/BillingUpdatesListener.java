package app.ui2;

/** The screen BillingManager reports to (the chip store, Buy_Chips). */
public interface BillingUpdatesListener {
}
