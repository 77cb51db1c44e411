// Stand-in for OpenFeint's settings: the OpenFeint game network, long shut down, is not rebuilt.
// The stand-in reaches no server, so it needs none of the app's name, key, secret or id.
package com.openfeint.api;

import java.util.Map;

public class OpenFeintSettings {

	public OpenFeintSettings(String name, String key, String secret, String id, Map options) {
	}
}
