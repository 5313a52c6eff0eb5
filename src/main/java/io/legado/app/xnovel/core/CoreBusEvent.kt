package io.legado.app.xnovel.core

//核心事件类
class CoreBusEvent
