package com.soltato.magicmrs.network.message

// 인터페이스

interface NetworkMessage{
}
