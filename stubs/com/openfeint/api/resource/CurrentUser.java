// Stand-in for OpenFeint's signed-in player: the OpenFeint game network, long shut down, is not
// rebuilt.
package com.openfeint.api.resource;

public class CurrentUser {
}
