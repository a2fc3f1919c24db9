// Stand-in for the host platform's com.engine.core.interceptor.CommandContext: a type only.
package com.engine.core.interceptor;

public class CommandContext {
}
