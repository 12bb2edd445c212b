/*
 * Callback invoked after each new location fix is saved; it may throw.
 */
package com.teltevo.service.util;

public interface ModifyLocationListener {
	void modifyUI() throws Exception;
}
