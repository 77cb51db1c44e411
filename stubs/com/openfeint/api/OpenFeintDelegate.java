// Stand-in for OpenFeint's delegate: the OpenFeint game network, long shut down, is not rebuilt.
package com.openfeint.api;

public abstract class OpenFeintDelegate {
}
