// Stand-in for the host platform's com.engine.common.entity.BizLogContext: a type only.
package com.engine.common.entity;

public class BizLogContext {
}
