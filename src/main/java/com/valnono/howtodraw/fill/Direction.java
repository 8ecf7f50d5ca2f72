/*
 * Eight neighbour steps in screen coordinates, where y grows downward, listed clockwise from
 * up-left so that ordinal arithmetic modulo 8 rotates them.
 */
package com.valnono.howtodraw.fill;

enum Direction {

	UL(-1, -1),	UP(0, -1),	UR(1, -1),
	RT(1, 0),	RD(1, 1),	DW(0, 1),
	DL(-1, 1),	LT(-1, 0);
	
	int x;
	int y;
	
	Direction(int x, int y) {
		this.x = x;
		this.y = y;
	}

	Direction next() {
		int idx = (ordinal()+1) % 8;
		return values()[idx];
	}

	Direction prev() {
		int idx = (ordinal()+7) % 8;
		return values()[idx];
	}

	Direction opposite() {
		int idx = (ordinal() + 4) % 8;
		return values()[idx];
	}

	int dx() {
		return x;
	}

	int dy() {
		return y;
	}

	Tracer.Point point(int x, int y) {
		return new Tracer.Point(dx() + x, dy() + y);
	}

	Tracer.Point point(Tracer.Point p) {
		return point(p.x, p.y);
	}
	
	/**
	 * Maps each axis direction and the diagonal clockwise after it to the axis a quarter turn
	 * further clockwise; for example, RT and RD both give DW.
	 */
	Direction input() {
		switch (this) {
			case UL: case LT: return UP;
			case UP: case UR: return RT;
			case RT: case RD: return DW;
			case DW: case DL: return LT;
		}
		return null;
	}
}
