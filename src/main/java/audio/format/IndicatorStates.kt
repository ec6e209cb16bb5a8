package audio.format

// The names that the profile route gives the three indicator states.
val TagDefault: TaggedBytes = TaggedBytes.MARKER_ONE
val TagSecond: TaggedBytes = TaggedBytes.MARKER_TWO
val TagThird: TaggedBytes = TaggedBytes.MARKER_THREE
