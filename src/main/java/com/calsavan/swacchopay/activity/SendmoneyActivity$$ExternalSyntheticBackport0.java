/*
 * Declares an empty final class in the activity package, with no members.
 */
package com.calsavan.swacchopay.activity;

public final class SendmoneyActivity$$ExternalSyntheticBackport0 {
}
