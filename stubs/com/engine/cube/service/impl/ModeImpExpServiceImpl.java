// Stand-in for the host platform's com.engine.cube.service.impl.ModeImpExpServiceImpl: a type only.
package com.engine.cube.service.impl;

import com.engine.cube.service.ModeImpExpService;

public class ModeImpExpServiceImpl implements ModeImpExpService {
}
