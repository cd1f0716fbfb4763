/*
 * Declares an empty final class with no members or behavior.
 */
package com.calsavan.swacchopay.fragment;

public final class OfferFragmentBackport {

}
