package com.fenvevo.Activity;

public final class R {
}
