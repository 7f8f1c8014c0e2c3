/*
 * Holds the mutable state of one firework particle. Each call to move steps the position by speed
 * in one of eight compass directions and shrinks the radius toward zero.
 */
package com.evlaza.common.widget.customview

data class FireworkData(var locationX: Float, var locationY: Float, var radius: Float, var angle: Float, var speed : Float) {
    fun move() {
        // Only the exact angles 0, 45, 90 … 315 move the particle. Any other value leaves the
        // position unchanged but still shrinks the radius. In view coordinates y grows downward,
        // so 90 moves the particle down the screen.
        when (angle) {
            0f -> {
                locationX += speed
            }
            45f -> {
                locationX += speed
                locationY += speed
            }
            90f -> {
                locationY += speed
            }
            135f -> {
                locationX -= speed
                locationY += speed
            }
            180f -> {
                locationX -= speed
            }
            225f -> {
                locationX -= speed
                locationY -= speed
            }
            270f -> {
                locationY -= speed
            }
            315f -> {
                locationX += speed
                locationY -= speed
            }
        }

        // With speed 1.5 the radius shrinks by 0.1 + 1.5*0.3/1.5 = 0.4 per call. Clamping at 0
        // lets the radius reach exactly 0, which is the value emitParticles tests for.
        radius = maxOf(0f, radius - 0.1f - speed * 0.3f / 1.5f)
    }
}
