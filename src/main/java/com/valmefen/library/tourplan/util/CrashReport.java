/*
 * Static hooks whose bodies are empty, so every call returns without side effects.
 */
package com.valmefen.library.tourplan.util;

import android.content.Context;

/**
 * Crash 리포트 (동작 없음)
 */
public class CrashReport {
	private CrashReport() {
	}

	public static void init(Context ctx) {
	}

	public static void log(Throwable e) {
	}
}
