package com;

// Stand-in for Mojang's authlib.
public interface mojang {
	interface authlib {
		record GameProfile(String name) {}
	}
}
