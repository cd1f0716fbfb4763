package com.calsavan.swacchopay.activity;

/* synthetic backport */
public final class BkashActivity$$ExternalSyntheticBackport1 {

}
