package com.simple.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicTwoFragment$1$1 extends TypeToken<HashMap<String,Object>>{
    public MusicTwoFragment$1$1() {}
}
