/*
 * Eight one-pixel moves in clockwise screen order from up-left, with y growing downward. next and
 * opposite step one and four places with modulo 8 wrap, so the declaration order matters.
 * turnRight gives the first axis direction strictly clockwise, e.g. UR to RT and UP to RT.
 */
package com.valnono.howtodraw.contour;

enum Direction {
    UL(-1, -1), UP(0, -1), UR(1, -1),
    RT(1, 0), RD(1, 1), DW(0, 1),
    DL(-1, 1), LT(-1, 0);

    int dx;
    int dy;

    Direction(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }

    Direction next() {
        Direction[] all = values();
        int index = (this.ordinal() + 1) % 8;
        return all[index];
    }

    Direction opposite() {
        Direction[] all = values();
        int index = (this.ordinal() + 4) % 8;
        return all[index];
    }

    int getDx() {
        return dx;
    }

    int getDy() {
        return dy;
    }

    Direction turnRight() {

        Direction right = null;
        switch (this) {
            case UL:
            case LT:
                right = UP;
                break;
            case UP:
            case UR:
                right = RT;
                break;
            case RT:
            case RD:
                right = DW;
                break;

            case DW:
            case DL:
                right = LT;
                break;
        }

        return right;
    }
}
