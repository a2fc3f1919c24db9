// Stand-in for the host platform's com.engine.cube.service.ModeImpExpService: a type only.
package com.engine.cube.service;

public interface ModeImpExpService {
}
